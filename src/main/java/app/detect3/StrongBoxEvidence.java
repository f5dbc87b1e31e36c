/*
 * Holds the outcome of a StrongBox check as four immutable values with value-based equals,
 * hashCode and toString. The three flags are independent booleans, and error may be null.
 */
package app.detect3;

import kotlin.jvm.internal.Intrinsics;
import app.ui.HashUtil;

public final class StrongBoxEvidence {
    public StrongBoxEvidence(boolean supported, boolean generated, boolean contradictory, String error) {
        this.supported = supported;
        this.generated = generated;
        this.contradictory = contradictory;
        this.error = error;
    }
    
    public final boolean supported;
    public final boolean generated;
    public final boolean contradictory;
    public final String error;
    
    @Override
    public final boolean equals(Object other) {
        // error is compared null-safely, so two records with null errors are equal when the flags
        // match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof StrongBoxEvidence)) {
            return false;
        }
        StrongBoxEvidence that = (StrongBoxEvidence) other;
        if (this.supported != that.supported) {
            return false;
        }
        if (this.generated != that.generated) {
            return false;
        }
        if (this.contradictory != that.contradictory) {
            return false;
        }
        return Intrinsics.areEqual(this.error, that.error);
    }
    
    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(supported) times 31, folds the other two flags through
        // HashUtil.combineBool, then adds the hash of error, or 0 when it is null. For example,
        // supported false starts at 1237 * 31 = 38347.
        int result = Boolean.hashCode(supported) * 31;
        result = HashUtil.combineBool(result, 31, generated);
        result = HashUtil.combineBool(result, 31, contradictory);
        result = result + (error == null ? 0 : error.hashCode());
        return result;
    }
    
    @Override
    public final String toString() {
        return "StrongBoxEvidence(supported=" + supported
            + ", generated=" + generated
            + ", contradictory=" + contradictory
            + ", error=" + error + ")";
    }
}
