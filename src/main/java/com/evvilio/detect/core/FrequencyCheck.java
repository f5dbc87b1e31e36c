/*
 * Immutable record of one frequency reading for a core: upper and lower bounds, the current value,
 * the governor text, and an anomaly flag with a reason string. The constructor rejects a null
 * anomalyReason through Intrinsics, while governor may be null and is compared null-tolerantly in
 * equals. hashCode and toString walk the seven fields in declaration order.
 */
package com.evvilio.detect.core;

import app.ui.HashUtil;
import layout.Formatter;

import kotlin.jvm.internal.Intrinsics;

public final class FrequencyCheck {
    public final int coreIndex;
    public final long maxFreqKhz;
    public final long minFreqKhz;
    public final long currentKhz;
    public final String governor;
    public final boolean anomaly;
    public final String anomalyReason;

    public FrequencyCheck(int i, long j, long j2, long j3, String str, boolean z, String str2) {
        Intrinsics.checkNotNullParameter(str2, "anomalyReason");
        this.coreIndex = i;
        this.maxFreqKhz = j;
        this.minFreqKhz = j2;
        this.currentKhz = j3;
        this.governor = str;
        this.anomaly = z;
        this.anomalyReason = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrequencyCheck)) {
            return false;
        }
        FrequencyCheck frequencyCheck = (FrequencyCheck) obj;
        if (this.coreIndex != frequencyCheck.coreIndex || this.maxFreqKhz != frequencyCheck.maxFreqKhz || this.minFreqKhz != frequencyCheck.minFreqKhz || this.currentKhz != frequencyCheck.currentKhz || !Intrinsics.areEqual(this.governor, frequencyCheck.governor) || this.anomaly != frequencyCheck.anomaly || !Intrinsics.areEqual(this.anomalyReason, frequencyCheck.anomalyReason)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from coreIndex times 31, folds in the three frequency values, then governor and then
     * anomaly with multiplier 31. It adds anomalyReason's hash last, which cannot throw because
     * the constructor has already rejected a null reason.
     */
    public final int hashCode() {
        return this.anomalyReason.hashCode() + HashUtil.mixBoolean(Formatter.mixString(HashUtil.mixLong(this.currentKhz, HashUtil.mixLong(this.minFreqKhz, HashUtil.mixLong(this.maxFreqKhz, Integer.hashCode(this.coreIndex) * 31, 31), 31), 31), 31, this.governor), 31, this.anomaly);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FrequencyCheck(coreIndex=");
        sb.append(this.coreIndex);
        sb.append("");
        sb.append(this.maxFreqKhz);
        sb.append("");
        sb.append(this.minFreqKhz);
        sb.append(", currentKhz=");
        sb.append(this.currentKhz);
        sb.append(", governor=");
        sb.append(this.governor);
        sb.append(", anomaly=");
        sb.append(this.anomaly);
        sb.append(", anomalyReason=");
        return HashUtil.finishWithString(sb, this.anomalyReason, ")");
    }
}
