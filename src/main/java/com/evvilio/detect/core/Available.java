/*
 * ProbeResult carrying an UpdateInfo. SnapshotCoroutine produces it when a response parses into
 * update info.
 */
package com.evvilio.detect.core;

import I1.Intrinsics;

public final class Available implements ProbeResult {
    public final UpdateInfo info;

    public Available(UpdateInfo info) {
        this.info = info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Available)) {
            return false;
        }
        if (!Intrinsics.a(this.info, ((Available) obj).info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equality and hash depend only on info. hashCode dereferences info directly, so it needs
        // a non-null value.
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(info=" + this.info + ")";
    }
}
