/*
 * An immutable value holding a state string, an integer error, and complete and truncated flags.
 * equals compares all four fields: state by value and the others as primitives, and toString
 * prints them in the same order.
 */
package app.detect2;

import kotlin.jvm.internal.Intrinsics;

public final class UnlockFreePort {
    public final int error;
    public final boolean complete;
    public final boolean truncated;
    public final String state;

    /**
     * Arguments come in the order state, error, complete, truncated.
     */
    public UnlockFreePort(String state, int i, boolean complete, boolean truncated) {
        this.state = state;
        this.error = i;
        this.complete = complete;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnlockFreePort)) {
            return false;
        }
        UnlockFreePort unlockFreePort = (UnlockFreePort) other;
        if (!Intrinsics.areEqual(this.state, unlockFreePort.state)) {
            return false;
        }
        if (this.error != unlockFreePort.error) {
            return false;
        }
        if (this.complete != unlockFreePort.complete) {
            return false;
        }
        return this.truncated == unlockFreePort.truncated;
    }

    @Override
    public final int hashCode() {
        // state is dereferenced here, so hashCode needs it non-null, whereas equals accepts null.
        int hash = this.state.hashCode() * 31;
        int combined = F.c_2.c(layout.B.b(this.error, hash, 31), 31, this.complete);
        return Boolean.hashCode(this.truncated) + combined;
    }

    @Override
    public final String toString() {
        return "UnlockFreePort(state=" + this.state + ", error=" + this.error + ", complete=" + this.complete + ", truncated=" + this.truncated + ")";
    }
}
