/*
 * Immutable snapshot of a class-probe run: a completion flag, a results map, an optional issue
 * string and a failed flag. The constructor takes a bitmask that picks defaults for arguments the
 * caller left out, so callers pass placeholders in those slots. equals, hashCode and toString use
 * all four fields.
 */
package com.evvilio.detect.core;

import checks.Checks;
import collections.EmptyMapHolder;
import java.util.LinkedHashMap;
import java.util.Map;
import app.ui.HashUtil;

public final class ClassProbeSnapshot {
    public final boolean complete;
    public final String issue;
    public final Map results;
    public final boolean failed;

    // Set bits in mask replace the matching argument with its default value.
    public ClassProbeSnapshot(boolean complete, LinkedHashMap map, String str, boolean failed, int mask) {
        // Bit 2 discards the passed map for an empty one before the null check, so a null map is
        // accepted only when that bit is set; otherwise the "results" check rejects it.
        Map results = map;
        if ((mask & 2) != 0) {
            results = EmptyMapHolder.EMPTY;
        }
        Checks.checkNotNullParameter(results, "results");
        // Bit 4 forces issue to null and bit 8 forces failed to false; bit 1 is never tested, so
        // complete is always taken as passed. For example, mask 14 gives an empty map, a null
        // issue and failed=false.
        str = (mask & 4) != 0 ? null : str;
        failed = (mask & 8) != 0 ? false : failed;
        this.complete = complete;
        this.results = results;
        this.issue = str;
        this.failed = failed;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassProbeSnapshot)) {
            return false;
        }
        ClassProbeSnapshot classProbeSnapshot = (ClassProbeSnapshot) other;
        if (this.complete != classProbeSnapshot.complete) {
            return false;
        }
        if (!Checks.areEqual(this.results, classProbeSnapshot.results)) {
            return false;
        }
        if (!Checks.areEqual(this.issue, classProbeSnapshot.issue)) {
            return false;
        }
        return this.failed == classProbeSnapshot.failed;
    }

    /**
     * Folds complete, results, issue (0 when null) and failed in that order, multiplying by 31
     * between steps, matching the fields equals compares.
     */
    public int hashCode() {
        int hash = (this.results.hashCode() + (Boolean.hashCode(this.complete) * 31)) * 31;
        String str = this.issue;
        return Boolean.hashCode(this.failed) + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ClassProbeSnapshot(complete=");
        sb.append(this.complete);
        sb.append(", results=");
        sb.append(this.results);
        sb.append(", issue=");
        sb.append(this.issue);
        sb.append(", failed=");
        return HashUtil.appendBoolean(sb, this.failed, ")");
    }
}
