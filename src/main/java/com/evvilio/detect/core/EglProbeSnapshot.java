/*
 * Result of an EGL probe run. It holds a completion flag, the symbol records, an optional issue
 * text and a failure flag. countUnresolved tallies records whose resolved flag is false, and the
 * constructor fills defaults according to a bitmask.
 */
package com.evvilio.detect.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import I1.Intrinsics;

public final class EglProbeSnapshot {
    public final boolean complete;
    public final boolean failed;
    public final String issue;
    public final List records;

    /** Bits of defaults select the default for records (2), issue (4) and failed (8). */
    public EglProbeSnapshot(boolean complete, ArrayList list, String issue, boolean failed, int defaults) {
        // Example: defaults 6 replaces the records with w1.t_2.a and sets issue to null, while
        // failed keeps its argument. The complete flag is never defaulted.
        List records = list;
        if ((defaults & 2) != 0) {
            records = w1.t_2.a;
        }
        issue = (defaults & 4) != 0 ? null : issue;
        failed = (defaults & 8) != 0 ? false : failed;
        // The check runs after the defaults are applied. A null list is accepted only when bit 2
        // substitutes the default list.
        Intrinsics.f(records, "records");
        this.complete = complete;
        this.records = records;
        this.issue = issue;
        this.failed = failed;
    }

    /**
     * An empty Collection returns 0 without creating an iterator. Otherwise every record is
     * visited and each one with resolved false adds 1.
     */
    public final int countUnresolved() {
        Iterable iterable = this.records;
        int count = 0;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (!((EglSymbolRecord) it.next()).resolved) {
                    count++;
                    // A count that wraps negative past Integer.MAX_VALUE ends in w1.m_2.c0 and
                    // then throw null, so a wrapped count is never returned.
                    if (count < 0) {
                        w1.m_2.c0();
                        throw null;
                    }
                }
            }
        }
        return count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EglProbeSnapshot)) {
            return false;
        }
        EglProbeSnapshot eglProbeSnapshot = (EglProbeSnapshot) obj;
        if (this.complete != eglProbeSnapshot.complete || !Intrinsics.a(this.records, eglProbeSnapshot.records) || !Intrinsics.a(this.issue, eglProbeSnapshot.issue) || this.failed != eglProbeSnapshot.failed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines complete, records, issue (0 when null) and failed in that order, with a
        // multiplier of 31 between steps.
        int hash = F.c_2.e(this.records, Boolean.hashCode(this.complete) * 31, 31);
        String str = this.issue;
        return Boolean.hashCode(this.failed) + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EglProbeSnapshot(complete=");
        sb.append(this.complete);
        sb.append(", records=");
        sb.append(this.records);
        sb.append(", issue=");
        sb.append(this.issue);
        sb.append(", failed=");
        return F.c_2.n(sb, this.failed, ")");
    }
}
