/*
 * Immutable value recording whether a scan completed or failed, an optional issue text, and a map
 * of states. Equality and hashing cover all four fields, and a null issue hashes as 0.
 */
package app.detect2;

import java.util.Map;

public final class ScanSnapshot {
    public final boolean complete;
    public final String issue;
    public final Map states;
    public final boolean failed;

    public ScanSnapshot(boolean complete, Map states, String issue, boolean failed) {
        // Dereferencing states rejects a null map with NullPointerException before any field is
        // set.
        states.getClass();
        this.complete = complete;
        this.states = states;
        this.issue = issue;
        this.failed = failed;
    }

    public ScanSnapshot(String issue, boolean failed, int mask) {
        // Short form with complete false and w1.u.a as states. Bit 8 of mask forces failed to
        // false, so mask 8 ignores the failed argument while mask 0 keeps it.
        this(false, w1.u.a, issue, (mask & 8) != 0 ? false : failed);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanSnapshot)) {
            return false;
        }
        ScanSnapshot scanSnapshot = (ScanSnapshot) obj;
        boolean otherComplete = scanSnapshot.complete;
        return this.complete == otherComplete && I1.h_2.a(this.states, scanSnapshot.states) && I1.h_2.a(this.issue, scanSnapshot.issue) && this.failed == scanSnapshot.failed;
    }

    public final int hashCode() {
        int iHashCode = (this.states.hashCode() + (Boolean.hashCode(this.complete) * 31)) * 31;
        String str = this.issue;
        return Boolean.hashCode(this.failed) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "AcePathSnapshot(complete=" + this.complete + ", states=" + this.states + ", issue=" + this.issue + ", failed=" + this.failed + ")";
    }
}
