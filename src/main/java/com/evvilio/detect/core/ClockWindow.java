/*
 * Immutable sample of several clock readings held together: monotonic and boot nanoseconds, uptime
 * in milliseconds, and a nullable proc uptime in nanoseconds.
 */
package com.evvilio.detect.core;

import checks.Checks;
import app.ui.HashUtil;

public final class ClockWindow {
    public final long bootNs;
    /**
     * Boxed so that a window can carry no value here; equals treats null as a value of its own,
     * and hashCode counts it as 0.
     */
    public final Long procUptimeNs;
    public final long monotonicNs;
    public final long uptimeMs;

    /**
     * Units are mixed: uptimeMs is in milliseconds while the other readings are in nanoseconds, so
     * convert before comparing across fields.
     */
    public ClockWindow(long monotonicNs, long bootNs, long uptimeMs, Long procUptimeNs) {
        this.monotonicNs = monotonicNs;
        this.bootNs = bootNs;
        this.uptimeMs = uptimeMs;
        this.procUptimeNs = procUptimeNs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockWindow)) {
            return false;
        }
        ClockWindow clockWindow = (ClockWindow) obj;
        if (this.monotonicNs != clockWindow.monotonicNs) {
            return false;
        }
        if (this.bootNs != clockWindow.bootNs) {
            return false;
        }
        if (this.uptimeMs != clockWindow.uptimeMs) {
            return false;
        }
        return Checks.areEqual(this.procUptimeNs, clockWindow.procUptimeNs);
    }

    public int hashCode() {
        // Folds monotonicNs, bootNs and uptimeMs in order with multiplier 31, then adds
        // procUptimeNs's hash, or 0 when it is null.
        int longHash = HashUtil.mixLongHash(this.uptimeMs, HashUtil.mixLongHash(this.bootNs, Long.hashCode(this.monotonicNs) * 31, 31), 31);
        Long procUptime = this.procUptimeNs;
        return longHash + (procUptime == null ? 0 : procUptime.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ClockWindow(monotonicNs=");
        sb.append(this.monotonicNs);
        sb.append(", bootNs=");
        sb.append(this.bootNs);
        sb.append(", uptimeMs=");
        sb.append(this.uptimeMs);
        sb.append(", procUptimeNs=");
        sb.append(this.procUptimeNs);
        sb.append(")");
        return sb.toString();
    }
}
