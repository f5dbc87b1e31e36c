/*
 * Immutable snapshot of a service probe: a completion flag, a results map, an optional issue text
 * and a failed flag. The constructor takes a bit mask that replaces passed arguments with
 * defaults. equals, hashCode and toString cover all four fields, and a null issue is tolerated.
 */
package com.evvilio.detect.core;

import app.ui.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ServiceProbeSnapshot {
    public final boolean complete;
    public final Map results;
    public final String issue;
    public final boolean failed;

    /**
     * Mask bit 2 replaces the map with w1.u.a, bit 4 forces issue to null, and bit 8 forces failed
     * to false. For example, mask 6 ignores both the passed map and the passed issue. The null
     * check runs on the map left after the mask, so a null map with bit 2 clear throws.
     */
    public ServiceProbeSnapshot(boolean z, LinkedHashMap linkedHashMap, String str, boolean z2, int i) {
        Map map = (i & 2) != 0 ? w1.u.a : linkedHashMap;
        str = (i & 4) != 0 ? null : str;
        z2 = (i & 8) != 0 ? false : z2;
        Intrinsics.checkNotNullParameter(map, "results");
        this.complete = z;
        this.results = map;
        this.issue = str;
        this.failed = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceProbeSnapshot)) {
            return false;
        }
        ServiceProbeSnapshot serviceProbeSnapshot = (ServiceProbeSnapshot) obj;
        if (this.complete != serviceProbeSnapshot.complete || !Intrinsics.areEqual(this.results, serviceProbeSnapshot.results) || !Intrinsics.areEqual(this.issue, serviceProbeSnapshot.issue) || this.failed != serviceProbeSnapshot.failed) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = 0;
        int hashCode = (this.results.hashCode() + (Boolean.hashCode(this.complete) * 31)) * 31;
        String str = this.issue;
        if (str != null) {
            // A null issue adds 0, so snapshots without an issue still hash consistently with
            // equals.
            i = str.hashCode();
        }
        return Boolean.hashCode(this.failed) + ((hashCode + i) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ServiceProbeSnapshot(complete=");
        sb.append(this.complete);
        sb.append(", results=");
        sb.append(this.results);
        sb.append(", issue=");
        sb.append(this.issue);
        sb.append(", failed=");
        return HashUtil.finishWithBoolean(sb, this.failed, ")");
    }
}
