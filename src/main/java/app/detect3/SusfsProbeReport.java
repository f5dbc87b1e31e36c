/*
 * Pairs a ProbeOutcome with a detail text for one probe run, with value equality over both fields.
 */
package app.detect3;

import app.ui.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SusfsProbeReport {
    public final ProbeOutcome outcome;
    public final String detail;

    public SusfsProbeReport(ProbeOutcome outcome, String detail) {
        this.outcome = outcome;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SusfsProbeReport)) return false;
        SusfsProbeReport that = (SusfsProbeReport) other;
        // Enum constants are singletons, so comparing outcome by identity is exact.
        if (this.outcome != that.outcome) return false;
        if (!Intrinsics.areEqual(this.detail, that.detail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.outcome.hashCode();
        // Dereferences both fields, so hashing needs a non-null outcome and detail even though
        // equals accepts a null detail.
        return (31 * result) + this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.appendTail(new StringBuilder("SusfsProbeReport(outcome=").append(this.outcome).append(", detail="), this.detail, ")");
    }
}
