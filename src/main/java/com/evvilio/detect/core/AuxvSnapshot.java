/*
 * Immutable aux vector snapshot with value equality; the constructor resolves its optional
 * arguments through the defaults bit mask before storing the four fields.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/** aux vector 快照。 */
public final class AuxvSnapshot {
    public final boolean complete;
    public final Map values;
    public final String issue;
    public final boolean rangeMapFailed;

    /** defaults 的各位标记哪些参数取默认值：2 为空 values，4 为无 issue，8 为未失败。 */
    public AuxvSnapshot(
        boolean complete,
        LinkedHashMap values,
        String issue,
        boolean rangeMapFailed,
        int defaults) {
        // Only bits 2, 4 and 8 are examined, so complete is always taken as passed; e.g. defaults
        // = 6 replaces values with w1.u.a and issue with null, while rangeMapFailed keeps its
        // argument.
        Map resolvedValues = values;
        if ((defaults & 2) != 0) {
            resolvedValues = w1.u.a;
        }
        String resolvedIssue = (defaults & 4) != 0 ? null : issue;
        boolean resolvedFailed = (defaults & 8) != 0 ? false : rangeMapFailed;
        this.complete = complete;
        // values must be non-null here unless bit 2 was set, because hashCode calls
        // values.hashCode() without a null check.
        this.values = resolvedValues;
        this.issue = resolvedIssue;
        this.rangeMapFailed = resolvedFailed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuxvSnapshot)) {
            return false;
        }
        AuxvSnapshot that = (AuxvSnapshot) other;
        if (complete != that.complete) {
            return false;
        }
        if (!Intrinsics.areEqual(values, that.values)) {
            return false;
        }
        if (!Intrinsics.areEqual(issue, that.issue)) {
            return false;
        }
        return rangeMapFailed == that.rangeMapFailed;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(complete) * 31;
        result = (values.hashCode() + result) * 31;
        // issue may be null; it then adds 0 to the hash, matching the null-safe comparison in
        // equals.
        result = (result + (issue == null ? 0 : issue.hashCode())) * 31;
        return Boolean.hashCode(rangeMapFailed) + result;
    }

    @Override
    public final String toString() {
        // rangeMapFailed is printed under the shorter label failed.
        return new StringBuilder("AuxvSnapshot(complete=").append(complete).append(", values=").append(values)
                .append(", issue=").append(issue).append(", failed=").append(rangeMapFailed).append(")").toString();
    }
}
