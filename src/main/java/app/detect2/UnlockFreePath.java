/*
 * Immutable record of a check's state, an error code, and flags for whether the result was
 * complete or truncated. equals, hashCode and toString cover all four fields.
 */
package app.detect2;

import app.ui.HashUtil;
import layout.Formatter;

public final class UnlockFreePath {
    public final CheckState state;
    public final int error;
    public final boolean complete;
    public final boolean truncated;

    public UnlockFreePath(CheckState callState, int errno, boolean complete, boolean truncated) {
        state = callState;
        error = errno;
        this.complete = complete;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnlockFreePath)) {
            return false;
        }
        UnlockFreePath other = (UnlockFreePath) obj;
        // The state is compared by reference, so two distinct CheckState objects are unequal even
        // if they look alike.
        if (state != other.state) {
            return false;
        }
        if (error != other.error) {
            return false;
        }
        if (complete != other.complete) {
            return false;
        }
        return truncated == other.truncated;
    }

    @Override
    public final int hashCode() {
        // The hash chains state, error, complete and truncated with multiplier 31 through helper
        // calls; because every field compared in equals feeds in, equal paths hash alike.
        return Boolean.hashCode(truncated) + HashUtil.hashWithFlag(Formatter.combineInt(error, state.hashCode() * 31, 31), 31, complete);
    }

    @Override
    public final String toString() {
        // The text lists all four fields in declaration order, and HashUtil.closeWithFlag adds the
        // truncated flag and the closing ")".
        return HashUtil.closeWithFlag(new StringBuilder("UnlockFreePath(state=").append(state).append(", error=").append(error).append(", complete=").append(complete).append(", truncated="), truncated, ")");
    }
}
