/*
 * Update description with version, log and url, all required to be non-null. Equality and hash
 * cover all three. toString labels the value T3UpdateInfo rather than using the class name.
 */
package com.evvilio.detect.core;

import I1.Intrinsics;

public final class UpdateInfo {
    public final String version;
    public final String log;
    public final String url;

    public UpdateInfo(String version, String log, String url) {
        Intrinsics.f(version, "version");
        Intrinsics.f(log, "log");
        Intrinsics.f(url, "url");
        this.version = version;
        this.log = log;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo updateInfo = (UpdateInfo) obj;
        if (!Intrinsics.a(this.version, updateInfo.version) || !Intrinsics.a(this.log, updateInfo.log) || !Intrinsics.a(this.url, updateInfo.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains version and log with a multiplier of 31, then adds url's hash.
        return this.url.hashCode() + layout.B.c(this.version.hashCode() * 31, 31, this.log);
    }

    @Override
    public final String toString() {
        return F.c_2.m(new StringBuilder("T3UpdateInfo(version=").append(this.version).append(", log=").append(this.log).append(", url="), this.url, ")");
    }
}
