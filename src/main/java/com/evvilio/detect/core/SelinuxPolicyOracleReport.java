/*
 * Immutable result of parsing a probe reply: a completion flag, a list of evidence tokens, an
 * optional error code and an optional status channel. ProbeReportParser builds it through the mask
 * constructor, which supplies an empty evidence list and a null error or channel where it has
 * none.
 */
package com.evvilio.detect.core;

import checks.Checks;
import collections.EmptyListHolder;
import java.util.List;
import app.ui.HashUtil;

public final class SelinuxPolicyOracleReport {
    public final boolean complete;
    public final List evidence;
    public final String error;
    public final SelinuxStatusChannel statusChannel;

    // Set bits in mask replace the matching argument with its default value.
    public SelinuxPolicyOracleReport(boolean complete, List list, String str, SelinuxStatusChannel selinuxStatusChannel, int mask) {
        // Bit 2 swaps in an empty list before the null check, so the list argument may be null
        // only when that bit is set. Bits 4 and 8 null the error and the channel, and bit 1 is
        // never read; for example, mask 10 keeps complete and error, empties evidence and drops
        // the channel.
        if ((mask & 2) != 0) {
            list = EmptyListHolder.EMPTY;
        }
        Checks.checkNotNullParameter(list, "evidence");
        str = (mask & 4) != 0 ? null : str;
        selinuxStatusChannel = (mask & 8) != 0 ? null : selinuxStatusChannel;
        this.complete = complete;
        this.evidence = list;
        this.error = str;
        this.statusChannel = selinuxStatusChannel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelinuxPolicyOracleReport)) {
            return false;
        }
        SelinuxPolicyOracleReport selinuxPolicyOracleReport = (SelinuxPolicyOracleReport) obj;
        if (this.complete != selinuxPolicyOracleReport.complete) {
            return false;
        }
        if (!Checks.areEqual(this.evidence, selinuxPolicyOracleReport.evidence)) {
            return false;
        }
        if (!Checks.areEqual(this.error, selinuxPolicyOracleReport.error)) {
            return false;
        }
        return Checks.areEqual(this.statusChannel, selinuxPolicyOracleReport.statusChannel);
    }

    /**
     * Mixes complete, evidence, error and statusChannel in that order, with a null error or
     * channel adding 0. This relies on SelinuxStatusChannel.hashCode agreeing with its equals.
     */
    public int hashCode() {
        int listHash = HashUtil.mixListHash(this.evidence, Boolean.hashCode(this.complete) * 31, 31);
        String str = this.error;
        int hash = (listHash + (str == null ? 0 : str.hashCode())) * 31;
        SelinuxStatusChannel selinuxStatusChannel = this.statusChannel;
        return hash + (selinuxStatusChannel != null ? selinuxStatusChannel.hashCode() : 0);
    }

    public String toString() {
        return "SelinuxPolicyOracleReport(complete=" + this.complete + ", evidence=" + this.evidence + ", error=" + this.error + ", statusChannel=" + this.statusChannel + ")";
    }
}
