/*
 * Value key pairing an image vector with integer config flags. Two keys match only when the
 * vectors are equal under Intrinsics.areEqual and the flags are identical, and hashCode mixes both
 * with the usual 31 multiplier so that equal keys hash alike.
 */
package app.cache;

import b0.MissingPath;

import kotlin.jvm.internal.Intrinsics;

import app.ui.HashUtil;

public final class ImageVectorCacheKey {
    public final MissingPath imageVector;
    public final int configFlags;

    public ImageVectorCacheKey(MissingPath imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVectorCacheKey)) {
            return false;
        }
        ImageVectorCacheKey otherKey = (ImageVectorCacheKey) other;
        return Intrinsics.areEqual(this.imageVector, otherKey.imageVector) && this.configFlags == otherKey.configFlags;
    }

    public int hashCode() {
        // Hashing calls imageVector.hashCode() directly, so a key used in a hash-based collection
        // needs a non-null vector.
        return (this.imageVector.hashCode() * 31) + Integer.hashCode(this.configFlags);
    }

    public String toString() {
        return HashUtil.appendEnd(new StringBuilder("ImageVectorEntry(imageVector=").append(this.imageVector).append(", configFlags="), this.configFlags, ')');
    }
}
