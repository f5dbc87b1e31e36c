/*
 * Immutable value record for one CPU core, holding its index, upper and lower frequency values,
 * and two text fields named governor and capacity. equals compares all five fields and uses
 * Intrinsics.areEqual for the two strings, so a null in both records counts as equal. hashCode and
 * toString cover the same five fields in declaration order.
 */
package com.evvilio.detect.core;

import app.ui.HashUtil;
import layout.Formatter;

import kotlin.jvm.internal.Intrinsics;

public final class CpuCoreInfo {
    public final int index;
    public final long maxFreqKhz;
    public final long minFreqKhz;
    public final String governor;
    public final String capacity;

    public CpuCoreInfo(int i, long j, long j2, String str, String str2) {
        this.index = i;
        this.maxFreqKhz = j;
        this.minFreqKhz = j2;
        this.governor = str;
        this.capacity = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CpuCoreInfo)) {
            return false;
        }
        CpuCoreInfo cpuCoreInfo = (CpuCoreInfo) obj;
        if (this.index != cpuCoreInfo.index || this.maxFreqKhz != cpuCoreInfo.maxFreqKhz || this.minFreqKhz != cpuCoreInfo.minFreqKhz || !Intrinsics.areEqual(this.governor, cpuCoreInfo.governor) || !Intrinsics.areEqual(this.capacity, cpuCoreInfo.capacity)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from index times 31, folds in maxFreqKhz, minFreqKhz and governor with multiplier 31,
     * and adds capacity's hash last. Calling capacity.hashCode() directly means capacity must be
     * non-null here, even though equals accepts a null capacity.
     */
    public final int hashCode() {
        return this.capacity.hashCode() + Formatter.mixString(HashUtil.mixLong(this.minFreqKhz, HashUtil.mixLong(this.maxFreqKhz, Integer.hashCode(this.index) * 31, 31), 31), 31, this.governor);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CpuCoreInfo(index=");
        sb.append(this.index);
        sb.append(", maxFreqKhz=");
        sb.append(this.maxFreqKhz);
        sb.append(", minFreqKhz=");
        sb.append(this.minFreqKhz);
        sb.append(", governor=");
        sb.append(this.governor);
        sb.append(", capacity=");
        return HashUtil.finishWithString(sb, this.capacity, ")");
    }
}
