/*
 * Bundles fifteen readings into one immutable value. The constructor stores each argument
 * unchanged, and equals, hashCode and toString all cover every field, so two reports with
 * identical readings compare equal and can serve as map keys or be deduplicated. Nothing in the
 * class derives or checks the numbers; their meaning comes entirely from whatever fills them.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * AVC 查询探测的回传结果。
 */
public final class AvcLookupReport {
    public final boolean ready;
    public final int verdict;
    public final int rounds;
    public final long bangSum;
    public final long lfSum;
    public final long nulSum;
    public final long selfSum;
    public final long bangWrites;
    public final long selfWrites;
    public final int coverage;
    public final int sampledCpus;
    public final int ctrlRatioMilli;
    public final int selfRatioMilli;
    public final int batchCoverage;
    public final String error;

    public AvcLookupReport(boolean ready, int verdict, int rounds, long bangSum, long lfSum, long nulSum,
            long selfSum, long bangWrites, long selfWrites, int coverage, int sampledCpus, int ctrlRatioMilli,
            int selfRatioMilli, int batchCoverage, String error) {
        // There is no validation: negative counts, zero rounds or a null error are stored as
        // given, and ready and verdict are tied neither to each other nor to error.
        this.ready = ready;
        this.verdict = verdict;
        this.rounds = rounds;
        this.bangSum = bangSum;
        this.lfSum = lfSum;
        this.nulSum = nulSum;
        this.selfSum = selfSum;
        this.bangWrites = bangWrites;
        this.selfWrites = selfWrites;
        this.coverage = coverage;
        this.sampledCpus = sampledCpus;
        this.ctrlRatioMilli = ctrlRatioMilli;
        this.selfRatioMilli = selfRatioMilli;
        this.batchCoverage = batchCoverage;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared one by one in declaration order, and the first mismatch returns
        // false. Only error, the sole reference field, goes through the null-safe
        // Intrinsics.areEqual, so two reports that both have a null error can still be equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvcLookupReport)) {
            return false;
        }
        AvcLookupReport that = (AvcLookupReport) other;
        if (ready != that.ready) {
            return false;
        }
        if (verdict != that.verdict) {
            return false;
        }
        if (rounds != that.rounds) {
            return false;
        }
        if (bangSum != that.bangSum) {
            return false;
        }
        if (lfSum != that.lfSum) {
            return false;
        }
        if (nulSum != that.nulSum) {
            return false;
        }
        if (selfSum != that.selfSum) {
            return false;
        }
        if (bangWrites != that.bangWrites) {
            return false;
        }
        if (selfWrites != that.selfWrites) {
            return false;
        }
        if (coverage != that.coverage) {
            return false;
        }
        if (sampledCpus != that.sampledCpus) {
            return false;
        }
        if (ctrlRatioMilli != that.ctrlRatioMilli) {
            return false;
        }
        if (selfRatioMilli != that.selfRatioMilli) {
            return false;
        }
        if (batchCoverage != that.batchCoverage) {
            return false;
        }
        if (!Intrinsics.areEqual(error, that.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over all fields in declaration order. Each long field
        // enters through Long.hashCode, which XORs its upper 32 bits into the lower ones, so a sum
        // of 1L << 32 hashes to 1, the same as a sum of 1.
        int result = Boolean.hashCode(ready) * 31;
        result = (result + Integer.hashCode(verdict)) * 31;
        result = (result + Integer.hashCode(rounds)) * 31;
        result = (result + Long.hashCode(bangSum)) * 31;
        result = (result + Long.hashCode(lfSum)) * 31;
        result = (result + Long.hashCode(nulSum)) * 31;
        result = (result + Long.hashCode(selfSum)) * 31;
        result = (result + Long.hashCode(bangWrites)) * 31;
        result = (result + Long.hashCode(selfWrites)) * 31;
        result = (result + Integer.hashCode(coverage)) * 31;
        result = (result + Integer.hashCode(sampledCpus)) * 31;
        result = (result + Integer.hashCode(ctrlRatioMilli)) * 31;
        result = (result + Integer.hashCode(selfRatioMilli)) * 31;
        result = (result + Integer.hashCode(batchCoverage)) * 31;
        // A null error adds 0, which keeps hashCode consistent with equals for reports without an
        // error.
        return result + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        // Every field is printed with its own name, and a missing error appears as null, so log
        // lines can be compared field by field.
        return new StringBuilder("AvcLookupReport(ready=").append(ready).append(", verdict=").append(verdict)
                .append(", rounds=").append(rounds).append(", bangSum=").append(bangSum).append(", lfSum=").append(lfSum)
                .append(", nulSum=").append(nulSum).append(", selfSum=").append(selfSum).append(", bangWrites=")
                .append(bangWrites).append(", selfWrites=").append(selfWrites).append(", coverage=").append(coverage)
                .append(", sampledCpus=").append(sampledCpus).append(", ctrlRatioMilli=").append(ctrlRatioMilli)
                .append(", selfRatioMilli=").append(selfRatioMilli).append(", batchCoverage=").append(batchCoverage)
                .append(", error=").append(error).append(")").toString();
    }
}
