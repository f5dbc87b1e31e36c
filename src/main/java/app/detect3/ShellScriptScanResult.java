/*
 * Value holder for a scan result: a list of paths, counts of scanned directories and entries, and
 * a truncated flag. equals, hashCode and toString are all built from these same four fields.
 */
package app.detect3;

import hashing.HashUtils;
import java.util.ArrayList;
import java.util.List;
import runtime.NullChecks;

public final class ShellScriptScanResult {

    public final List<String> paths;

    public final int scannedDirectories;
    public final int scannedEntries;
    public final boolean truncated;

    public ShellScriptScanResult(ArrayList paths, int scannedDirectories, int scannedEntries, boolean truncated) {
        // The list is stored as passed, not copied, so later changes by the caller show through
        // paths and affect equals and hashCode.
        this.paths = paths;
        this.scannedDirectories = scannedDirectories;
        this.scannedEntries = scannedEntries;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShellScriptScanResult)) return false;
        ShellScriptScanResult other = (ShellScriptScanResult) obj;
        // Two results are equal only when all four fields match, with paths compared through
        // NullChecks.areEqual.
        return NullChecks.areEqual(this.paths, other.paths) && this.scannedDirectories == other.scannedDirectories && this.scannedEntries == other.scannedEntries && this.truncated == other.truncated;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal results hash alike.
        return Boolean.hashCode(this.truncated) + HashUtils.combine(this.scannedEntries, HashUtils.combine(this.scannedDirectories, this.paths.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ShellScriptScanResult(paths=" + this.paths + ", scannedDirectories=" + this.scannedDirectories + ", scannedEntries=" + this.scannedEntries + ", truncated=" + this.truncated + ")";
    }
}
