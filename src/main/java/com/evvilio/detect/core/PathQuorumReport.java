/*
 * Wraps a list of records with a completeness flag; equality and hashing use both, and the list
 * comparison is order-sensitive.
 */
package com.evvilio.detect.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PathQuorumReport {
    public final List records;
    public final boolean complete;

    public PathQuorumReport(List records, boolean complete) {
        this.records = records;
        this.complete = complete;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PathQuorumReport)) return false;
        PathQuorumReport that = (PathQuorumReport) other;
        if (!Intrinsics.areEqual(this.records, that.records)) return false;
        if (this.complete != that.complete) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // records must be non-null, since its hashCode is called directly.
        int result = this.records.hashCode();
        result = result * 31 + Boolean.hashCode(this.complete);
        return result;
    }

    @Override
    public String toString() {
        return "PathQuorumReport(records=" + this.records + ", complete=" + this.complete + ")";
    }
}
