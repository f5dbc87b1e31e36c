/*
 * Value type holding a list of paths, two counts and a truncated flag, compared, hashed and
 * printed by all four fields.
 */
package app.detect3;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import layout.Formatter;

public final class NamedFileScanResult {

    /**
     * The list is stored as passed in, not copied, so later changes to it also change equals and
     * hashCode results.
     */
    public final List paths;

    public final int scannedDirectories;

    public final int scannedEntries;

    public final boolean truncated;

    public NamedFileScanResult(ArrayList paths, int scannedDirectories, int scannedEntries, boolean truncated) {
        this.paths = paths;
        this.scannedDirectories = scannedDirectories;
        this.scannedEntries = scannedEntries;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedFileScanResult)) {
            return false;
        }
        NamedFileScanResult result = (NamedFileScanResult) obj;
        // Intrinsics.areEqual compares the lists by content and treats two nulls as equal. The
        // counts and flag are compared directly.
        return Intrinsics.areEqual(this.paths, result.paths) && this.scannedDirectories == result.scannedDirectories && this.scannedEntries == result.scannedEntries && this.truncated == result.truncated;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same four fields that equals compares. paths is folded in
        // first and truncated is added last. paths must be non-null here because its hashCode is
        // called directly.
        return Boolean.hashCode(this.truncated) + Formatter.combine(this.scannedEntries, Formatter.combine(this.scannedDirectories, this.paths.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NamedFileScanResult(paths=");
        sb.append(this.paths);
        sb.append(", scannedDirectories=");
        sb.append(this.scannedDirectories);
        sb.append(", scannedEntries=");
        sb.append(this.scannedEntries);
        sb.append(", truncated=");
        sb.append(this.truncated);
        sb.append(")");
        return sb.toString();
    }
}
