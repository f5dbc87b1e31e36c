/*
 * Immutable result of parsing root probe output: the accepted records, a completeness flag and a
 * list of error messages. RootProbeParser builds it with complete set to true exactly when its
 * error list is empty. equals compares both lists element by element under the List contract,
 * together with the flag.
 */
package com.evvilio.detect.core;

import app.ui.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NativeRootProbeReport {
    public final List records;
    public final boolean complete;
    public final List errors;

    public NativeRootProbeReport(ArrayList list, boolean z, ArrayList list2) {
        this.records = list;
        this.complete = z;
        this.errors = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeRootProbeReport)) {
            return false;
        }
        NativeRootProbeReport nativeRootProbeReport = (NativeRootProbeReport) obj;
        if (!Intrinsics.areEqual(this.records, nativeRootProbeReport.records) || this.complete != nativeRootProbeReport.complete || !Intrinsics.areEqual(this.errors, nativeRootProbeReport.errors)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Takes the records hash times 31, folds in complete, then adds the errors hash. Both
        // lists must be non-null for this to run.
        return this.errors.hashCode() + HashUtil.mixBoolean(this.records.hashCode() * 31, 31, this.complete);
    }

    public final String toString() {
        return "NativeRootProbeReport(records=" + this.records + ", complete=" + this.complete + ", errors=" + this.errors + ")";
    }
}
