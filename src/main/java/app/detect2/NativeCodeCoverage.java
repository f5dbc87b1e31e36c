/*
 * Immutable value record of how much native code was scanned for one labelled target: the expected
 * byte count, the scanned byte count and a completeness flag. Equality covers all four fields, and
 * hashCode combines them in the same order.
 */
package app.detect2;

import app.ui.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class NativeCodeCoverage {
    public final boolean complete;
    public final long expectedBytes;
    public final String label;
    public final long scannedBytes;

    /**
     * complete is stored as given rather than derived from the two byte counts, so it can disagree
     * with scannedBytes compared against expectedBytes.
     */
    public NativeCodeCoverage(String label, long expectedBytes, long scannedBytes, boolean complete) {
        this.label = label;
        this.expectedBytes = expectedBytes;
        this.scannedBytes = scannedBytes;
        this.complete = complete;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeCodeCoverage)) {
            return false;
        }
        NativeCodeCoverage other = (NativeCodeCoverage) o;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (this.expectedBytes != other.expectedBytes) {
            return false;
        }
        if (this.scannedBytes != other.scannedBytes) {
            return false;
        }
        return this.complete == other.complete;
    }

    @Override
    public final int hashCode() {
        // Computes ((label*31 + expected)*31 + scanned)*31 + complete from each field's hash.
        // Example: with every field hash equal to 1, the result is ((31+1)*31+1)*31+1 = 30784.
        return Boolean.hashCode(this.complete) + ((Long.hashCode(this.scannedBytes) + ((Long.hashCode(this.expectedBytes) + (this.label.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NativeCodeCoverage(label=");
        sb.append(this.label);
        sb.append(", expectedBytes=");
        sb.append(this.expectedBytes);
        sb.append(", scannedBytes=");
        sb.append(this.scannedBytes);
        sb.append(", complete=");
        // HashUtil.appendBooleanTail writes the completeness flag and the closing parenthesis.
        return HashUtil.appendBooleanTail(sb, this.complete, ")");
    }
}
