/*
 * Immutable status-channel values: an optional int page array, a stable flag and an optional
 * sequence number. Because page is an array, equals and hashCode compare it by content through a
 * list view rather than by reference.
 */
package com.evvilio.detect.core;

import checks.Checks;
import app.scan.ui.ArrayUtils;
import java.util.Arrays;
import java.util.List;

public final class SelinuxStatusChannel {
    public final boolean stable;
    public final Long seqno;
    /**
     * Null when the reply gave "?", and five ints when ProbeReportParser builds it. The array is
     * not copied, so later writes to it change equals and hashCode.
     */
    public final int[] page;

    public SelinuxStatusChannel(int[] page, boolean stable, Long seqno) {
        this.page = page;
        this.stable = stable;
        this.seqno = seqno;
    }

    /**
     * Compares page by element values, so separate but equal arrays match; a null page matches
     * only another null page.
     */
    public boolean equals(Object other) {
        if (other instanceof SelinuxStatusChannel) {
            int[] pageValues = this.page;
            List list = pageValues != null ? ArrayUtils.toIntList(pageValues) : null;
            SelinuxStatusChannel selinuxStatusChannel = (SelinuxStatusChannel) other;
            int[] otherPage = selinuxStatusChannel.page;
            if (Checks.areEqual(list, otherPage != null ? ArrayUtils.toIntList(otherPage) : null) && this.stable == selinuxStatusChannel.stable && Checks.areEqual(this.seqno, selinuxStatusChannel.seqno)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves seqno out, so channels that differ only in seqno hash alike; equals still tells them
     * apart, which keeps the two consistent.
     */
    public int hashCode() {
        int[] pageValues = this.page;
        return Boolean.hashCode(this.stable) + ((pageValues != null ? ArrayUtils.toIntList(pageValues).hashCode() : 0) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SelinuxStatusChannel(page=");
        sb.append(Arrays.toString(this.page));
        sb.append(", stable=");
        sb.append(this.stable);
        sb.append(", seqno=");
        sb.append(this.seqno);
        sb.append(")");
        return sb.toString();
    }
}
