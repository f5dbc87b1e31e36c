/*
 * Immutable outcome of a Vulkan probe: availability and completeness flags, a required status text
 * and a device list. equals checks the fields in declaration order, and hashCode chains them with
 * multiplier 31 through helpers, so equal results hash alike.
 */
package com.evvilio.detect.core;

import app.ui.HashUtil;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import layout.Formatter;

public final class VulkanProbeResult {
    public final boolean available;
    public final boolean complete;
    public final String status;
    /**
     * devices is a raw List compared with the list's own equals, so element order matters for
     * ordinary lists.
     */
    public final List devices;

    public VulkanProbeResult(boolean available, boolean complete, String status, List devices) {
        // Only status is checked for null here, and an empty status string is accepted.
        Intrinsics.checkNotNullParameter(status, "status");
        this.available = available;
        this.complete = complete;
        this.status = status;
        this.devices = devices;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VulkanProbeResult)) {
            return false;
        }
        VulkanProbeResult other = (VulkanProbeResult) o;
        if (available != other.available) {
            return false;
        }
        if (complete != other.complete) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(devices, other.devices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Formatter.hashString(HashUtil.hashBoolean(Boolean.hashCode(available) * 31, 31, complete), 31, status);
        return devices.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "VulkanProbeResult(available=" + available + ", complete=" + complete + ", status=" + status + ", devices=" + devices + ")";
    }
}
