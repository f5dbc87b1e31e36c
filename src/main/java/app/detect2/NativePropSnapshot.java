/*
 * Holds the outcome of a native property parse: completeness, the accepted properties, an issue
 * text, a failure flag and whether enumeration finished. NativePropParser builds its results
 * through the masked constructor. forFallback derives a copy with both completeness flags cleared.
 * Equality, hash and text form cover all five fields.
 */
package app.detect2;

import app.scan.ui.EmptyMaps;
import app.ui.HashUtil;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class NativePropSnapshot {
    public final boolean complete;
    public final Map properties;
    public final String issue;
    public final boolean failed;
    public final boolean enumerationComplete;

    public NativePropSnapshot(boolean complete, Map properties, String issue, boolean failed, boolean enumerationComplete) {
        // properties must be non-null here; callers passing null rely on the masked constructor to
        // substitute an empty map first.
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.complete = complete;
        this.properties = properties;
        this.issue = issue;
        this.failed = failed;
        this.enumerationComplete = enumerationComplete;
    }

    public NativePropSnapshot(boolean complete, LinkedHashMap properties, String issue, boolean failed, boolean enumerationComplete, int mask) {
        // Mask bit 2 replaces properties with EmptyMaps.INSTANCE, bit 8 forces failed to false,
        // and bit 0x10 copies complete into enumerationComplete. For example, mask 18 (2 | 0x10)
        // yields empty properties and an enumerationComplete equal to complete.
        this(complete, (mask & 2) != 0 ? EmptyMaps.INSTANCE : properties, issue, (mask & 8) != 0 ? false : failed, (mask & 0x10) != 0 ? complete : enumerationComplete);
    }

    public static NativePropSnapshot forFallback(NativePropSnapshot snapshot) {
        Map properties = snapshot.properties;
        Intrinsics.checkNotNullParameter(properties, "properties");
        // Keeps properties, issue and failed, but sets both complete and enumerationComplete to
        // false.
        return new NativePropSnapshot(false, properties, snapshot.issue, snapshot.failed, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NativePropSnapshot)) return false;
        NativePropSnapshot other = (NativePropSnapshot) o;
        boolean otherComplete = other.complete;
        if (this.complete != otherComplete) return false;
        if (!Intrinsics.areEqual(properties, other.properties)) return false;
        if (!Intrinsics.areEqual(issue, other.issue)) return false;
        if (failed != other.failed) return false;
        return enumerationComplete == other.enumerationComplete;
    }

    @Override
    public final int hashCode() {
        int h = Boolean.hashCode(complete) * 31;
        int h1 = (properties.hashCode() + h) * 31;
        String issue = this.issue;
        // Each field is folded in as the running hash times 31 plus the field's hash, with a null
        // issue contributing 0.
        int h2 = HashUtil.hashWithBoolean((h1 + (issue == null ? 0 : issue.hashCode())) * 31, 31, failed);
        return Boolean.hashCode(enumerationComplete) + h2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UnlockFreePropertySnapshot(complete=");
        sb.append(complete);
        sb.append(", properties=");
        sb.append(properties);
        sb.append(", issue=");
        sb.append(issue);
        sb.append(", failed=");
        sb.append(failed);
        sb.append(", enumerationComplete=");
        return HashUtil.appendAndBuild(sb, enumerationComplete, ")");
    }
}
