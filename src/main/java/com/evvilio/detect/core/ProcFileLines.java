/*
 * Pairs a list of lines with an error string, either of which may be null, and nothing checks that
 * only one is set. equals and hashCode treat two null fields as equal and hash a null as 0,
 * combining the lines hash times 31 plus the error hash.
 */
package com.evvilio.detect.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProcFileLines {
    public final List lines;
    public final String error;

    /**
     * The constructor takes error before lines, the reverse of the field order, so positional
     * calls must keep that order.
     */
    public ProcFileLines(String error, ArrayList lines) {
        this.lines = lines;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcFileLines)) {
            return false;
        }
        ProcFileLines other = (ProcFileLines) obj;
        if (!Intrinsics.areEqual(this.lines, other.lines)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public final int hashCode() {
        List list = this.lines;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = this.error;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ProcFileLines(lines=" + this.lines + ", error=" + this.error + ")";
    }
}
