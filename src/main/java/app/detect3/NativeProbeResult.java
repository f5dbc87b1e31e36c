/*
 * Immutable pair of a possibly null string value and a failure flag, compared by value.
 */
package app.detect3;

import kotlin.jvm.internal.Intrinsics;

public final class NativeProbeResult {

    public final String value;
    public final boolean failed;

    public NativeProbeResult(String value, boolean failed) {
        this.value = value;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeProbeResult)) {
            return false;
        }
        NativeProbeResult nativeProbeResult = (NativeProbeResult) obj;
        // Both fields must match; areEqual lets two null values compare equal.
        return Intrinsics.areEqual(this.value, nativeProbeResult.value) && this.failed == nativeProbeResult.failed;
    }

    @Override
    public final int hashCode() {
        String str = this.value;
        // Computed as value hash × 31 plus the flag's hash, with a null value counting as 0, which
        // keeps it consistent with equals.
        return Boolean.hashCode(this.failed) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "NativeProbeResult(value=" + this.value + ", failed=" + this.failed + ")";
    }
}
