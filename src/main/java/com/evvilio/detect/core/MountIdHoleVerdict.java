/*
 * Immutable triple of counts with value equality; the class only stores and compares mounts, holes
 * and missing and computes none of them itself.
 */
package com.evvilio.detect.core;

/**
 * mount_id 连续性判定。
 */
public final class MountIdHoleVerdict {
    public final int mounts;
    public final int holes;
    public final int missing;

    /**
     * Values are stored as given, with no check that holes or missing stay within mounts.
     */
    public MountIdHoleVerdict(int mounts, int holes, int missing) {
        this.mounts = mounts;
        this.holes = holes;
        this.missing = missing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MountIdHoleVerdict)) {
            return false;
        }
        MountIdHoleVerdict that = (MountIdHoleVerdict) other;
        if (mounts != that.mounts) {
            return false;
        }
        if (holes != that.holes) {
            return false;
        }
        return missing == that.missing;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain; e.g. mounts = 1, holes = 0, missing = 0 gives (31 + 0) *
        // 31 + 0 = 961.
        int result = Integer.hashCode(mounts) * 31;
        result = (result + Integer.hashCode(holes)) * 31;
        return Integer.hashCode(missing) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("MountIdHoleVerdict(mounts=").append(mounts).append(", holes=").append(holes)
                .append(", missing=").append(missing).append(")").toString();
    }
}
