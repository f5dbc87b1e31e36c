/*
 * Immutable record of one mount-scan result: its outcome and marker, a set of per-state entry
 * counters, a truncation flag, view counts and a completeness flag. Equality and hashing cover
 * every field in declaration order, so two reports built from the same values are interchangeable
 * as map keys or set members.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;
import layout.Formatter;
import app.ui.HashUtil;

public final class ProbeReport {
    public final MountScanStatus outcome;
    public final String marker;
    public final int scanned;
    public final int readable;
    public final int denied;
    public final int vanished;
    public final int unavailable;
    public final int malformed;
    public final boolean truncated;
    public final int expectedViews;
    public final int distinctViews;
    public final boolean complete;

    /**
     * Only marker is null-checked. The counters are stored without range checks, so nothing here
     * makes readable, denied, vanished, unavailable and malformed add up to scanned, or keeps
     * distinctViews within expectedViews.
     */
    public ProbeReport(MountScanStatus outcome, String marker, int scanned, int readable, int denied, int vanished, int unavailable, int malformed, boolean truncated, int expectedViews, int distinctViews, boolean complete) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        this.outcome = outcome;
        this.marker = marker;
        this.scanned = scanned;
        this.readable = readable;
        this.denied = denied;
        this.vanished = vanished;
        this.unavailable = unavailable;
        this.malformed = malformed;
        this.truncated = truncated;
        this.expectedViews = expectedViews;
        this.distinctViews = distinctViews;
        this.complete = complete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProbeReport)) {
            return false;
        }
        ProbeReport other = (ProbeReport) obj;
        // outcome is compared by reference, which is value equality when MountScanStatus is an
        // enum; every other field must also match exactly.
        if (this.outcome != other.outcome) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marker, other.marker)) {
            return false;
        }
        if (this.scanned != other.scanned) {
            return false;
        }
        if (this.readable != other.readable) {
            return false;
        }
        if (this.denied != other.denied) {
            return false;
        }
        if (this.vanished != other.vanished) {
            return false;
        }
        if (this.unavailable != other.unavailable) {
            return false;
        }
        if (this.malformed != other.malformed) {
            return false;
        }
        if (this.truncated != other.truncated) {
            return false;
        }
        if (this.expectedViews != other.expectedViews) {
            return false;
        }
        if (this.distinctViews != other.distinctViews) {
            return false;
        }
        return this.complete == other.complete;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences outcome directly, so it needs a non-null outcome even though the
        // constructor stores it unchecked.
        int result = this.outcome.hashCode();
        // Folds marker, then each counter, truncated and the two view counts in declaration order
        // with 31 as the multiplier, then adds complete. These are the fields equals checks, so
        // equal reports hash alike.
        return Boolean.hashCode(this.complete) + Formatter.hashInt(this.distinctViews, Formatter.hashInt(this.expectedViews, HashUtil.hashBoolean(Formatter.hashInt(this.malformed, Formatter.hashInt(this.unavailable, Formatter.hashInt(this.vanished, Formatter.hashInt(this.denied, Formatter.hashInt(this.readable, Formatter.hashInt(this.scanned, Formatter.hashString(result * 31, 31, this.marker), 31), 31), 31), 31), 31), 31), 31, this.truncated), 31), 31);
    }

    @Override
    public final String toString() {
        String str = this.marker;
        StringBuilder sb = new StringBuilder("PrivisolatedReport(outcome=");
        sb.append(this.outcome);
        sb.append(", marker=");
        sb.append(str);
        sb.append(", scanned=");
        sb.append(this.scanned);
        sb.append(", readable=");
        sb.append(this.readable);
        sb.append(", denied=");
        sb.append(this.denied);
        sb.append(", vanished=");
        sb.append(this.vanished);
        sb.append(", unavailable=");
        sb.append(this.unavailable);
        sb.append(", malformed=");
        sb.append(this.malformed);
        sb.append(", truncated=");
        sb.append(this.truncated);
        sb.append(", expectedViews=");
        sb.append(this.expectedViews);
        sb.append(", distinctViews=");
        sb.append(this.distinctViews);
        sb.append(", complete=");
        return HashUtil.closeWithBoolean(sb, this.complete, ")");
    }
}
