/*
 * Immutable report holding a ready flag, an integer verdict, a sample count with separate normal
 * and anomalous counts, a detail list and an optional error text. equals compares all seven
 * fields, with detail checked by list equality and error null-tolerantly. toString ends with
 * error, which prints as "null" when absent.
 */
package com.evvilio.detect.core;

import app.ui.HashUtil;
import layout.Formatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SidtabReport {
    public final boolean ready;
    public final int verdict;
    public final int samples;
    public final int normalSamples;
    public final int anomalousSamples;
    public final List detail;
    public final String error;

    public SidtabReport(boolean z, int i, int i2, int i3, int i4, List list, String str) {
        this.ready = z;
        this.verdict = i;
        this.samples = i2;
        this.normalSamples = i3;
        this.anomalousSamples = i4;
        this.detail = list;
        this.error = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SidtabReport)) {
            return false;
        }
        SidtabReport sidtabReport = (SidtabReport) obj;
        if (this.ready != sidtabReport.ready || this.verdict != sidtabReport.verdict || this.samples != sidtabReport.samples || this.normalSamples != sidtabReport.normalSamples || this.anomalousSamples != sidtabReport.anomalousSamples || !Intrinsics.areEqual(this.detail, sidtabReport.detail) || !Intrinsics.areEqual(this.error, sidtabReport.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with ready's hash times 31, then folds in verdict, the three counts and detail
        // with multiplier 31. error's hash is added last, or 0 when error is null, which keeps the
        // hash consistent with equals when no error was recorded.
        int e = HashUtil.mixList(this.detail, Formatter.mixInt(this.anomalousSamples, Formatter.mixInt(this.normalSamples, Formatter.mixInt(this.samples, Formatter.mixInt(this.verdict, Boolean.hashCode(this.ready) * 31, 31), 31), 31), 31), 31);
        String str = this.error;
        return e + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SidtabReport(ready=");
        sb.append(this.ready);
        sb.append(", verdict=");
        sb.append(this.verdict);
        sb.append(", samples=");
        sb.append(this.samples);
        sb.append(", normalSamples=");
        sb.append(this.normalSamples);
        sb.append(", anomalousSamples=");
        sb.append(this.anomalousSamples);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", error=");
        return HashUtil.finishWithString(sb, this.error, ")");
    }
}
