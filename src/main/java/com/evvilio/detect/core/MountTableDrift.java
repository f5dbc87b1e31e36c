/*
 * Immutable holder for three lists of differences, with value equality and an isUnchanged test
 * that is true only when all three lists are empty.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 两次挂载表快照的差异。
 */
public final class MountTableDrift {
    public final List added;
    public final List removed;
    public final List changed;

    /**
     * The lists are stored as passed and must be non-null, since isUnchanged and hashCode call
     * methods on them.
     */
    public MountTableDrift(List added, List removed, List changed) {
        this.added = added;
        this.removed = removed;
        this.changed = changed;
    }

    public final boolean isUnchanged() {
        return added.isEmpty() && removed.isEmpty() && changed.isEmpty();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MountTableDrift)) {
            return false;
        }
        MountTableDrift that = (MountTableDrift) other;
        // List equality is order-sensitive, so the same entries in a different order make two
        // drifts unequal.
        if (!Intrinsics.areEqual(added, that.added)) {
            return false;
        }
        if (!Intrinsics.areEqual(removed, that.removed)) {
            return false;
        }
        if (!Intrinsics.areEqual(changed, that.changed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = added.hashCode() * 31;
        result = (result + removed.hashCode()) * 31;
        return changed.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MountTableDrift(added=" + added + ", removed=" + removed + ", changed=" + changed + ")";
    }
}
