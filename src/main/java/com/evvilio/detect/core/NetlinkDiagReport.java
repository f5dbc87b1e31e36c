/*
 * Immutable diagnostic record holding a stage label, an error code, and two counts named total and
 * foreign. The constructor rejects a null stage, so equals, hashCode and toString can use it
 * directly. All four fields take part in equality and hashing, in declaration order.
 */
package com.evvilio.detect.core;

import layout.Formatter;

import kotlin.jvm.internal.Intrinsics;

public final class NetlinkDiagReport {
    public final String stage;
    public final int error;
    public final int total;
    public final int foreign;

    public NetlinkDiagReport(String str, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(str, "stage");
        this.stage = str;
        this.error = i;
        this.total = i2;
        this.foreign = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetlinkDiagReport)) {
            return false;
        }
        NetlinkDiagReport netlinkDiagReport = (NetlinkDiagReport) obj;
        if (!Intrinsics.areEqual(this.stage, netlinkDiagReport.stage) || this.error != netlinkDiagReport.error || this.total != netlinkDiagReport.total || this.foreign != netlinkDiagReport.foreign) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from stage's hash times 31, folds in error and then total with multiplier 31, and
        // adds foreign last.
        return Integer.hashCode(this.foreign) + Formatter.mixInt(this.total, Formatter.mixInt(this.error, this.stage.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NetlinkDiagReport(stage=");
        sb.append(this.stage);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", foreign=");
        sb.append(this.foreign);
        sb.append(")");
        return sb.toString();
    }
}
