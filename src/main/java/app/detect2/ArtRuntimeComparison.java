/*
 * Result of comparing runtime code chunks: whether the comparison could run, how many chunks were
 * compared, and which chunks mismatched. The no-argument constructor gives the unavailable default
 * of false, 0 and an empty list.
 */
package app.detect2;

import kotlin.jvm.internal.Intrinsics;
import app.scan.ui.EmptyList;

import java.util.List;

public final class ArtRuntimeComparison {
    public final boolean available;
    public final int comparedChunks;
    public final List<ArtCodeChunk> mismatchedChunks;

    public ArtRuntimeComparison() {
        this(false, 0, EmptyList.INSTANCE);
    }

    /**
     * A null list is rejected by the Kotlin runtime's parameter check, and the list reference is
     * stored as passed in.
     */
    public ArtRuntimeComparison(boolean available, int comparedChunks, List mismatchedChunks) {
        Intrinsics.checkNotNullParameter(mismatchedChunks, "mismatchedChunks");
        this.available = available;
        this.comparedChunks = comparedChunks;
        this.mismatchedChunks = mismatchedChunks;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtRuntimeComparison)) {
            return false;
        }
        ArtRuntimeComparison it2 = (ArtRuntimeComparison) other;
        if (this.available != it2.available) {
            return false;
        }
        if (this.comparedChunks != it2.comparedChunks) {
            return false;
        }
        // List equality works element by element and depends on order, using ArtCodeChunk.equals
        // for each pair.
        return Intrinsics.areEqual(this.mismatchedChunks, it2.mismatchedChunks);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines available, comparedChunks and the list's hash with multiplier 31, so equal
        // comparisons hash alike.
        return this.mismatchedChunks.hashCode() + layout.B.b(this.comparedChunks, Boolean.hashCode(this.available) * 31, 31);
    }

    @Override // java.lang.Object
    public String toString() {
        boolean available = this.available;
        int comparedChunks = this.comparedChunks;
        List list = this.mismatchedChunks;
        StringBuilder sb = new StringBuilder();
        sb.append("ArtRuntimeComparison(available=");
        sb.append(available);
        sb.append(", comparedChunks=");
        sb.append(comparedChunks);
        sb.append(", mismatchedChunks=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
