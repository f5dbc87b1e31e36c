/*
 * An immutable value pairing a CheckState with a legacy value, a callback value and a mismatch
 * flag, compared field by field in equals and hashed in hashCode. Either string may be null:
 * equals treats two nulls as equal, and hashCode counts a null as 0. state, by contrast, must be
 * non-null for hashCode.
 */
package app.detect2;

import kotlin.jvm.internal.Intrinsics;

public final class UnlockFreeProperty {
    public final String callbackValue;
    public final String legacyValue;
    public final boolean mismatch;
    public final CheckState state;

    /**
     * Arguments come in the order state, legacy, callback, mismatch, which differs from the order
     * the fields are declared in.
     */
    public UnlockFreeProperty(CheckState state, String legacyValue, String callbackValue, boolean mismatch) {
        this.state = state;
        this.legacyValue = legacyValue;
        this.callbackValue = callbackValue;
        this.mismatch = mismatch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnlockFreeProperty)) {
            return false;
        }
        UnlockFreeProperty unlockFreeProperty = (UnlockFreeProperty) other;
        // state is compared by reference with !=.
        if (this.state != unlockFreeProperty.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legacyValue, unlockFreeProperty.legacyValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callbackValue, unlockFreeProperty.callbackValue)) {
            return false;
        }
        return this.mismatch == unlockFreeProperty.mismatch;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        String legacy = this.legacyValue;
        int hashCode2 = (hashCode + (legacy == null ? 0 : legacy.hashCode())) * 31;
        String callback = this.callbackValue;
        // Example: with state hash s, both strings null and mismatch false, the result is
        // s*31*31*31 + 1237 = s*29791 + 1237, wrapping on int overflow.
        return ((hashCode2 + (callback != null ? callback.hashCode() : 0)) * 31) + Boolean.hashCode(this.mismatch);
    }

    @Override
    public final String toString() {
        return "UnlockFreeProperty(state=" + this.state + ", legacyValue=" + this.legacyValue + ", callbackValue=" + this.callbackValue + ", mismatch=" + this.mismatch + ")";
    }
}
