/*
 * Immutable outcome of comparing a primary read with a shadow read. It holds a ShadowVerdict, line
 * counts for each side, exec-path counts for each side plus a stable count, a hidden-path count,
 * and three flags. equals compares all ten fields, and hashCode and toString cover them in
 * declaration order.
 */
package com.evvilio.detect.core;

import app.ui.HashUtil;
import layout.Formatter;

public final class ShadowReadResult {
    public final ShadowVerdict verdict;
    public final int primaryLines;
    public final int shadowLines;
    public final int primaryExecPaths;
    public final int shadowExecPaths;
    public final int stableExecPaths;
    public final int hiddenPaths;
    public final boolean anchorsMissing;
    public final boolean firstLineSame;
    public final boolean stable;

    public ShadowReadResult(ShadowVerdict shadowVerdict, int i, int i2, int i3, int i4, int i5, int i6, boolean z, boolean z2, boolean z3) {
        this.verdict = shadowVerdict;
        this.primaryLines = i;
        this.shadowLines = i2;
        this.primaryExecPaths = i3;
        this.shadowExecPaths = i4;
        this.stableExecPaths = i5;
        this.hiddenPaths = i6;
        this.anchorsMissing = z;
        this.firstLineSame = z2;
        this.stable = z3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowReadResult)) {
            return false;
        }
        ShadowReadResult shadowReadResult = (ShadowReadResult) obj;
        // verdict is compared with != because each enum constant is a single instance.
        if (this.verdict != shadowReadResult.verdict || this.primaryLines != shadowReadResult.primaryLines || this.shadowLines != shadowReadResult.shadowLines || this.primaryExecPaths != shadowReadResult.primaryExecPaths || this.shadowExecPaths != shadowReadResult.shadowExecPaths || this.stableExecPaths != shadowReadResult.stableExecPaths || this.hiddenPaths != shadowReadResult.hiddenPaths || this.anchorsMissing != shadowReadResult.anchorsMissing || this.firstLineSame != shadowReadResult.firstLineSame || this.stable != shadowReadResult.stable) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with verdict's hash times 31, so verdict must be non-null. It then folds in the
        // six counts, anchorsMissing and firstLineSame with multiplier 31, and adds stable's hash
        // last. Enum hashCode is identity-based, so this value can differ between runs and is only
        // meaningful within one process.
        return Boolean.hashCode(this.stable) + HashUtil.mixBoolean(HashUtil.mixBoolean(Formatter.mixInt(this.hiddenPaths, Formatter.mixInt(this.stableExecPaths, Formatter.mixInt(this.shadowExecPaths, Formatter.mixInt(this.primaryExecPaths, Formatter.mixInt(this.shadowLines, Formatter.mixInt(this.primaryLines, this.verdict.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31, this.anchorsMissing), 31, this.firstLineSame);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShadowReadResult(verdict=");
        sb.append(this.verdict);
        sb.append(", primaryLines=");
        sb.append(this.primaryLines);
        sb.append(", shadowLines=");
        sb.append(this.shadowLines);
        sb.append(", primaryExecPaths=");
        sb.append(this.primaryExecPaths);
        sb.append(", shadowExecPaths=");
        sb.append(this.shadowExecPaths);
        sb.append(", stableExecPaths=");
        sb.append(this.stableExecPaths);
        sb.append(", hiddenPaths=");
        sb.append(this.hiddenPaths);
        sb.append(", anchorsMissing=");
        sb.append(this.anchorsMissing);
        sb.append(", firstLineSame=");
        sb.append(this.firstLineSame);
        sb.append(", stable=");
        return HashUtil.finishWithBoolean(sb, this.stable, ")");
    }
}
