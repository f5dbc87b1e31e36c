/*
 * Immutable value holding one path together with its uid, its mode and an optional label;
 * equality, hashing and toString cover all four fields.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

public final class DevptsRecord {
    public final String path;
    public final int uid;
    public final int mode;
    public final String label;

    /**
     * The parameter order (uid, mode, path, label) differs from the field order, so callers must
     * pass path third.
     */
    public DevptsRecord(int uid, int mode, String path, String label) {
        this.path = path;
        this.uid = uid;
        this.mode = mode;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DevptsRecord)) return false;
        DevptsRecord that = (DevptsRecord) other;
        if (!Intrinsics.areEqual(this.path, that.path)) return false;
        if (this.uid != that.uid) return false;
        if (this.mode != that.mode) return false;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // path is dereferenced here and must be non-null; label may be null and hashes as 0.
        int result = this.path.hashCode();
        result = result * 31 + Integer.hashCode(this.uid);
        result = result * 31 + Integer.hashCode(this.mode);
        result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DevptsRecord(path=" + this.path + ", uid=" + this.uid + ", mode=" + this.mode + ", label=" + this.label + ")";
    }
}
