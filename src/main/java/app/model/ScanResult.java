/*
 * Collects the result of one scan: the item list, three counts, the highest severity found and the
 * elapsed milliseconds. The counts and severity are stored exactly as passed and are not
 * recomputed from items, so the caller keeps them consistent. Value equality and hashing cover all
 * six fields.
 */
package app.model;

import java.util.List;

import layout.Formatter;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResult {
    /**
     * The only field allowed to be null, which equals and hashCode handle without a dereference.
     */
    public final Severity highestSeverity;
    public final List items;
    /**
     * Elapsed scan time in milliseconds; equality needs the exact same value, so two otherwise
     * identical scans with different timings are unequal.
     */
    public final long scanDurationMs;
    public final int totalCount;
    public final int detectedCount;
    public final int safeCount;

    public ScanResult(List items, int totalCount, int detectedCount, int safeCount, Severity highestSeverity, long scanDurationMs) {
        // Only items is null-checked. A null highestSeverity hashes as 0.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.totalCount = totalCount;
        this.detectedCount = detectedCount;
        this.safeCount = safeCount;
        this.highestSeverity = highestSeverity;
        this.scanDurationMs = scanDurationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanResult)) {
            return false;
        }
        ScanResult scanResult = (ScanResult) obj;
        // Severity is compared by identity, so two null severities count as equal.
        return Intrinsics.areEqual(this.items, scanResult.items) && this.totalCount == scanResult.totalCount && this.detectedCount == scanResult.detectedCount && this.safeCount == scanResult.safeCount && this.highestSeverity == scanResult.highestSeverity && this.scanDurationMs == scanResult.scanDurationMs;
    }

    @Override
    public final int hashCode() {
        // Hashes items first and then mixes in totalCount, detectedCount and safeCount with
        // multiplier 31. Severity and the Long hash of the duration are added last.
        return Long.hashCode(this.scanDurationMs) + (((this.highestSeverity == null ? 0 : this.highestSeverity.hashCode()) + Formatter.mixInt(this.safeCount, Formatter.mixInt(this.detectedCount, Formatter.mixInt(this.totalCount, this.items.hashCode() * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ScanResult(items=" + this.items + ", totalCount=" + this.totalCount + ", detectedCount=" + this.detectedCount + ", safeCount=" + this.safeCount + ", highestSeverity=" + this.highestSeverity + ", scanDurationMs=" + this.scanDurationMs + ")";
    }
}
