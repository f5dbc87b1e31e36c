/*
 * Immutable tally of clock checks over sampled windows, plus two predicates that turn the counts
 * into verdicts. Each predicate requires at least two windows behind it and at least two hits, so
 * a single hit never makes either one true.
 */
package com.evvilio.detect.core;

import layout.Formatter;
import app.ui.HashUtil;

public final class ClockVerdict {
    public final int evaluatedWindows;
    public final int kernelComparable;
    public final int kernelDiverge;
    public final int monotonicExceedsBoot;
    public final int monotonicSourcesDiverge;

    /**
     * The counts are stored as given and not checked against each other; for example,
     * kernelDiverge may exceed kernelComparable. Note the parameter order: evaluatedWindows,
     * monotonicExceedsBoot, monotonicSourcesDiverge, kernelDiverge, kernelComparable.
     */
    public ClockVerdict(int evaluatedWindows, int monotonicExceedsBoot, int monotonicSourcesDiverge, int kernelDiverge, int kernelComparable) {
        this.evaluatedWindows = evaluatedWindows;
        this.monotonicExceedsBoot = monotonicExceedsBoot;
        this.monotonicSourcesDiverge = monotonicSourcesDiverge;
        this.kernelDiverge = kernelDiverge;
        this.kernelComparable = kernelComparable;
    }

    /**
     * The comparable gate is checked first: comparable=5 with diverge=1 gives false, and
     * comparable=1 with diverge=3 also gives false. Only comparable>=2 together with diverge>=2
     * gives true.
     */
    public final boolean kernelDiverges() {
        if (this.kernelComparable >= 2) {
            return this.kernelDiverge >= 2;
        }
        return false;
    }

    /**
     * Needs at least two evaluated windows and at least two hits in either monotonic counter. For
     * example, evaluated=3, exceedsBoot=1, sourcesDiverge=2 gives true, while evaluated=1 gives
     * false whatever the counters hold.
     */
    public final boolean monotonicClockSkewed() {
        if (this.evaluatedWindows >= 2 && (this.monotonicExceedsBoot >= 2 || this.monotonicSourcesDiverge >= 2)) {
            return true;
        }
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockVerdict)) {
            return false;
        }
        ClockVerdict clockVerdict = (ClockVerdict) obj;
        if (this.evaluatedWindows != clockVerdict.evaluatedWindows) {
            return false;
        }
        if (this.monotonicExceedsBoot != clockVerdict.monotonicExceedsBoot) {
            return false;
        }
        if (this.monotonicSourcesDiverge != clockVerdict.monotonicSourcesDiverge) {
            return false;
        }
        if (this.kernelDiverge != clockVerdict.kernelDiverge) {
            return false;
        }
        return this.kernelComparable == clockVerdict.kernelComparable;
    }

    /**
     * Mixes evaluatedWindows first, then the other counts in constructor order with multiplier 31,
     * adding kernelComparable last; keep in step with equals.
     */
    public int hashCode() {
        return Integer.hashCode(this.kernelComparable) + Formatter.mixInt(this.kernelDiverge, Formatter.mixInt(this.monotonicSourcesDiverge, Formatter.mixInt(this.monotonicExceedsBoot, Integer.hashCode(this.evaluatedWindows) * 31, 31), 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ClockVerdict(evaluatedWindows=");
        sb.append(this.evaluatedWindows);
        sb.append(", monotonicExceedsBoot=");
        sb.append(this.monotonicExceedsBoot);
        sb.append(", monotonicSourcesDiverge=");
        sb.append(this.monotonicSourcesDiverge);
        sb.append(", kernelDiverge=");
        sb.append(this.kernelDiverge);
        sb.append(", kernelComparable=");
        return HashUtil.appendInt(sb, this.kernelComparable, ")");
    }
}
