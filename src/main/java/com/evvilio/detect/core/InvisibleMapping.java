/*
 * Value pairing a device string with a path. The path must be non-null when the value is built,
 * but device may be null, and equals and hashCode treat a null device as an ordinary value.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

public final class InvisibleMapping {
    public final String device;
    public final String path;

    public InvisibleMapping(String device, String path) {
        // Rejects a null path before any field is set, so hashCode and toString can dereference
        // path without a check.
        Intrinsics.checkNotNullParameter(path, "path");
        this.device = device;
        this.path = path;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvisibleMapping)) {
            return false;
        }
        InvisibleMapping other = (InvisibleMapping) o;
        if (!Intrinsics.areEqual(device, other.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(path, other.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null device hashes as 0; path is non-null from construction.
        int result = (device == null ? 0 : device.hashCode()) * 31;
        return path.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "InvisibleMapping(device=" + device + ", path=" + path + ")";
    }
}
