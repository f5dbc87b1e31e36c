/*
 * Immutable value record of seven fields: a completion flag, counts named comparable and
 * mismatches, and an errno and version pair for each of the libc and raw sides. It has no
 * behaviour beyond value semantics: equals, hashCode and toString each cover all seven fields in
 * constructor order.
 */
package com.evvilio.detect.core;

import layout.Formatter;
import app.ui.HashUtil;

public final class BinderIoctlParityReport {
    public final boolean complete;
    public final int comparable;
    public final int libcErrno;
    public final int libcVersion;
    public final int mismatches;
    public final int rawErrno;
    public final int rawVersion;

    /**
     * Default instance: incomplete, with every count, errno and version zero.
     */
    public BinderIoctlParityReport() {
        this(false, 0, 0, 0, 0, 0, 0);
    }

    /**
     * The parameter order is complete, comparable, mismatches, libcErrno, libcVersion, rawErrno,
     * rawVersion, which differs from the field declaration order, so callers must pass ints
     * positionally in this order.
     */
    public BinderIoctlParityReport(boolean complete, int comparable, int mismatches, int libcErrno, int libcVersion, int rawErrno, int rawVersion) {
        this.complete = complete;
        this.comparable = comparable;
        this.mismatches = mismatches;
        this.libcErrno = libcErrno;
        this.libcVersion = libcVersion;
        this.rawErrno = rawErrno;
        this.rawVersion = rawVersion;
    }

    /**
     * Field-by-field equality in constructor order, returning false at the first field that
     * differs.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BinderIoctlParityReport)) {
            return false;
        }
        BinderIoctlParityReport binderIoctlParityReport = (BinderIoctlParityReport) obj;
        if (this.complete != binderIoctlParityReport.complete) {
            return false;
        }
        if (this.comparable != binderIoctlParityReport.comparable) {
            return false;
        }
        if (this.mismatches != binderIoctlParityReport.mismatches) {
            return false;
        }
        if (this.libcErrno != binderIoctlParityReport.libcErrno) {
            return false;
        }
        if (this.libcVersion != binderIoctlParityReport.libcVersion) {
            return false;
        }
        if (this.rawErrno != binderIoctlParityReport.rawErrno) {
            return false;
        }
        return this.rawVersion == binderIoctlParityReport.rawVersion;
    }

    /**
     * Starts from complete*31 and passes each later field in constructor order to Formatter.mixInt
     * with multiplier 31, then adds rawVersion's hash last; a field added to equals needs adding
     * here too.
     */
    public int hashCode() {
        return Integer.hashCode(this.rawVersion) + Formatter.mixInt(this.rawErrno, Formatter.mixInt(this.libcVersion, Formatter.mixInt(this.libcErrno, Formatter.mixInt(this.mismatches, Formatter.mixInt(this.comparable, Boolean.hashCode(this.complete) * 31, 31), 31), 31), 31), 31);
    }

    /**
     * Renders the fields in constructor order; the last value and the closing ")" are handed to
     * HashUtil.appendInt, which finishes the string.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("BinderIoctlParityReport(complete=");
        sb.append(this.complete);
        sb.append(", comparable=");
        sb.append(this.comparable);
        sb.append(", mismatches=");
        sb.append(this.mismatches);
        sb.append(", libcErrno=");
        sb.append(this.libcErrno);
        sb.append(", libcVersion=");
        sb.append(this.libcVersion);
        sb.append(", rawErrno=");
        sb.append(this.rawErrno);
        sb.append(", rawVersion=");
        return HashUtil.appendInt(sb, this.rawVersion, ")");
    }
}
