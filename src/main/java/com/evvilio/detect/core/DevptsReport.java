/*
 * Groups a list of records with a completeness flag and two counters, denied and missing. Equality
 * compares the list element by element in order, plus all three scalar fields. Two reports holding
 * the same records in a different order are therefore not equal.
 */
package com.evvilio.detect.core;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DevptsReport {
    public final List records;
    public final boolean complete;
    public final int denied;
    public final int missing;

    /** 空报告：无记录，complete=false，计数为 0。 */
    public DevptsReport() {
        // Uses Kotlin's shared EmptyList singleton, so every empty report refers to the same list
        // instance.
        this(EmptyList.INSTANCE, false, 0, 0);
    }

    public DevptsReport(List records, boolean complete, int denied, int missing) {
        this.records = records;
        this.complete = complete;
        this.denied = denied;
        this.missing = missing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DevptsReport)) return false;
        DevptsReport that = (DevptsReport) other;
        if (!Intrinsics.areEqual(this.records, that.records)) return false;
        if (this.complete != that.complete) return false;
        if (this.denied != that.denied) return false;
        if (this.missing != that.missing) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // records must be non-null. List.hashCode depends on element order, which keeps it
        // consistent with equals.
        int result = this.records.hashCode();
        result = result * 31 + Boolean.hashCode(this.complete);
        result = result * 31 + Integer.hashCode(this.denied);
        result = result * 31 + Integer.hashCode(this.missing);
        return result;
    }

    @Override
    public String toString() {
        return "DevptsReport(records=" + this.records + ", complete=" + this.complete + ", denied=" + this.denied + ", missing=" + this.missing + ")";
    }
}
