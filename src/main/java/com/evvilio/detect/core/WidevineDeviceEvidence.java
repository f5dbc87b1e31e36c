/*
 * Immutable record of what the Widevine probe reported: an initialized flag, the device unique id
 * as hex plus its byte count, the security level, the system id and an error text. The
 * one-argument constructor builds the failure form that WidevineProbe returns for timeouts and
 * unavailable probes; in that form every detail is null, the count is 0 and initialized is false.
 * equals, hashCode and toString cover all six fields, and every string field may be null.
 */
package com.evvilio.detect.core;

import app.ui.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import layout.Formatter;

public final class WidevineDeviceEvidence {
    public final boolean initialized;
    public final String deviceUniqueIdHex;
    public final int deviceUniqueIdBytes;
    public final String securityLevel;
    public final String systemId;
    public final String error;

    /**
     * The parameter order differs from the field order: the byte count comes first and initialized
     * comes last. Callers must follow this signature, not the field layout.
     */
    public WidevineDeviceEvidence(int deviceUniqueIdBytes, String deviceUniqueIdHex, String securityLevel, String systemId, String error, boolean initialized) {
        this.initialized = initialized;
        this.deviceUniqueIdHex = deviceUniqueIdHex;
        this.deviceUniqueIdBytes = deviceUniqueIdBytes;
        this.securityLevel = securityLevel;
        this.systemId = systemId;
        this.error = error;
    }

    public WidevineDeviceEvidence(String error) {
        this(0, null, null, null, error, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidevineDeviceEvidence)) {
            return false;
        }
        WidevineDeviceEvidence other = (WidevineDeviceEvidence) o;
        if (initialized != other.initialized) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceUniqueIdHex, other.deviceUniqueIdHex)) {
            return false;
        }
        if (deviceUniqueIdBytes != other.deviceUniqueIdBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(securityLevel, other.securityLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(systemId, other.systemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each nullable string contributes 0 when it is null. The byte count is folded in through
        // the helper between the hex id and the security level.
        int result = Boolean.hashCode(initialized) * 31;
        String hex = deviceUniqueIdHex;
        int withHex = (result + (hex == null ? 0 : hex.hashCode())) * 31;
        int withBytes = Formatter.hashInt(deviceUniqueIdBytes, withHex, 31);
        String level = securityLevel;
        int withLevel = (withBytes + (level == null ? 0 : level.hashCode())) * 31;
        String sysId = systemId;
        int withSysId = (withLevel + (sysId == null ? 0 : sysId.hashCode())) * 31;
        String err = error;
        return withSysId + (err != null ? err.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndClose(new StringBuilder("WidevineDeviceEvidence(initialized=").append(initialized).append(", deviceUniqueIdHex=")
                .append(deviceUniqueIdHex).append(", deviceUniqueIdBytes=").append(deviceUniqueIdBytes).append(", securityLevel=").append(securityLevel)
                .append(", systemId=").append(systemId).append(", error="), error, ")");
    }
}
