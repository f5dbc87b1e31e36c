/*
 * Records the three existence answers for one path. Each answer is a nullable Boolean, and null is
 * a third state distinct from false. Equality and hashing treat null as its own value, so an
 * observation whose javaExists is null never equals one whose javaExists is false.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * 单个路径在 Java File、lstat、access 三路查询下的存在性观测结果。
 */
public final class PathProbeObservation {
    public final String path;
    public final Boolean javaExists;
    public final Boolean lstatExists;
    public final Boolean accessExists;

    public PathProbeObservation(String path, Boolean javaExists, Boolean lstatExists, Boolean accessExists) {
        // path is mandatory: a null path throws at construction, which lets hashCode dereference
        // it without a check.
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.javaExists = javaExists;
        this.lstatExists = lstatExists;
        this.accessExists = accessExists;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PathProbeObservation)) return false;
        PathProbeObservation that = (PathProbeObservation) other;
        if (!Intrinsics.areEqual(this.path, that.path)) return false;
        if (!Intrinsics.areEqual(this.javaExists, that.javaExists)) return false;
        if (!Intrinsics.areEqual(this.lstatExists, that.lstatExists)) return false;
        if (!Intrinsics.areEqual(this.accessExists, that.accessExists)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.path.hashCode();
        // Null answers hash as 0, distinct from Boolean.FALSE's 1237 and Boolean.TRUE's 1231,
        // which keeps hashCode consistent with equals.
        result = result * 31 + (this.javaExists == null ? 0 : this.javaExists.hashCode());
        result = result * 31 + (this.lstatExists == null ? 0 : this.lstatExists.hashCode());
        result = result * 31 + (this.accessExists == null ? 0 : this.accessExists.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PathProbeObservation(path=" + this.path + ", javaExists=" + this.javaExists + ", lstatExists=" + this.lstatExists + ", accessExists=" + this.accessExists + ")";
    }
}
