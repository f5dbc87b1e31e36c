/*
 * Immutable parsed entry of the native root probe: a status string, the probed path and a detail
 * string. NativeRootProbe keys records by path and branches on status values FOUND, MISSING,
 * DENIED and ERROR. It reads detail as an errno in the denied and error texts and compares it with
 * EXECUTABLE for su paths.
 */
package com.evvilio.detect.core;

import checks.Checks;
import layout.Formatter;
import app.ui.HashUtil;

public final class NativeRootProbeRecord {
    public final String detail;
    public final String path;
    public final String status;

    public NativeRootProbeRecord(String status, String path, String detail) {
        this.status = status;
        this.path = path;
        this.detail = detail;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeRootProbeRecord)) {
            return false;
        }
        NativeRootProbeRecord nativeRootProbeRecord = (NativeRootProbeRecord) other;
        if (Checks.areEqual(this.status, nativeRootProbeRecord.status) && Checks.areEqual(this.path, nativeRootProbeRecord.path) && Checks.areEqual(this.detail, nativeRootProbeRecord.detail)) {
            return true;
        }
        return false;
    }

    /**
     * Combines status, then path, then detail with multiplier 31; status and detail are
     * dereferenced directly, so both must be non-null before hashing.
     */
    public int hashCode() {
        return this.detail.hashCode() + Formatter.mixString(this.status.hashCode() * 31, 31, this.path);
    }

    public String toString() {
        return HashUtil.appendString(new StringBuilder("NativeRootProbeRecord(status=").append(this.status).append(", path=").append(this.path).append(", detail="), this.detail, ")");
    }
}
