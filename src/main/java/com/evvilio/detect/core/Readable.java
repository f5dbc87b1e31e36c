/*
 * MountInfoResult variant holding a list of mounts. Equality, hash and toString all delegate to
 * that list.
 */
package com.evvilio.detect.core;

import java.util.ArrayList;
import java.util.List;

import I1.Intrinsics;

public final class Readable implements MountInfoResult {
    public final List mounts;

    /**
     * The list is stored by reference, not copied.
     */
    public Readable(List mounts) {
        this.mounts = mounts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Readable)) {
            return false;
        }
        if (!Intrinsics.a(this.mounts, ((Readable) obj).mounts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.mounts.hashCode();
    }

    @Override
    public final String toString() {
        return "Readable(mounts=" + this.mounts + ")";
    }
}
