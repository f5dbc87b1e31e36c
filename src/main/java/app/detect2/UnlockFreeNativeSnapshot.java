/*
 * Immutable value that pairs a native call state with optional evidence and an optional issue
 * message. equals, hashCode and toString all cover the same three fields, so two snapshots are
 * equal exactly when all three match.
 */
package app.detect2;

import app.ui.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockFreeNativeSnapshot {
    public final NativeCallState state;
    public final NativeUnlockEvidence evidence;
    public final String issue;

    /**
     * Bit 2 of i forces evidence to null and bit 4 forces issue to null, whatever values were
     * passed. For example, i = 6 keeps only the state, while i = 0 keeps all three arguments.
     */
    public UnlockFreeNativeSnapshot(NativeCallState state, NativeUnlockEvidence evidence, String str, int i) {
        NativeUnlockEvidence nativeUnlockEvidence;
        if ((i & 2) != 0) {
            nativeUnlockEvidence = null;
        } else {
            nativeUnlockEvidence = evidence;
        }
        String str2 = (i & 4) != 0 ? null : str;
        this.state = state;
        this.evidence = nativeUnlockEvidence;
        this.issue = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnlockFreeNativeSnapshot)) {
            return false;
        }
        UnlockFreeNativeSnapshot other = (UnlockFreeNativeSnapshot) obj;
        if (this.state != other.state) {
            return false;
        }
        // Intrinsics.areEqual treats two null evidence values as equal, so snapshots without
        // evidence can still match.
        if (!Intrinsics.areEqual(this.evidence, other.evidence)) {
            return false;
        }
        return Intrinsics.areEqual(this.issue, other.issue);
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31 and a null field contributes 0, which keeps the
        // hash consistent with equals.
        int iHashCode = this.state.hashCode() * 31;
        NativeUnlockEvidence nativeUnlockEvidence = this.evidence;
        int iHashCode2 = (iHashCode + (nativeUnlockEvidence == null ? 0 : nativeUnlockEvidence.hashCode())) * 31;
        String str = this.issue;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text reads "UnlockFreeNativeSnapshot(state=…, evidence=…, issue=", and
        // HashUtil.closeWithText adds the issue and ")".
        return HashUtil.closeWithText(new StringBuilder("UnlockFreeNativeSnapshot(state=").append(this.state).append(", evidence=").append(this.evidence).append(", issue="), this.issue, ")");
    }
}
