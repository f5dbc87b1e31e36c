/*
 * Value object recording one device-ID probe: a nullable declared flag, whether an ID was
 * generated, an optional error text and optional TeeDeviceProps. The constructor takes a bit mask
 * that can force the optional fields to null, and equality and hashing cover all four fields.
 */
package app.detect3;

import app.ui.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdProbe {
    public final Boolean declared;
    public final boolean generated;
    public final String error;
    public final TeeDeviceProps deviceProps;

    /**
     * defaultsMask bit 4 drops the passed error and bit 8 drops the passed deviceProps, storing
     * null instead; other bits change nothing. Example: mask 12 stores both as null, mask 0 keeps
     * both arguments.
     */
    public DeviceIdProbe(Boolean declared, boolean generated, String error, TeeDeviceProps deviceProps, int defaultsMask) {
        String error2 = (defaultsMask & 4) != 0 ? null : error;
        TeeDeviceProps deviceProps2 = (defaultsMask & 8) != 0 ? null : deviceProps;
        this.declared = declared;
        this.generated = generated;
        this.error = error2;
        this.deviceProps = deviceProps2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceIdProbe)) return false;
        DeviceIdProbe that = (DeviceIdProbe) other;
        if (!Intrinsics.areEqual(this.declared, that.declared)) return false;
        if (this.generated != that.generated) return false;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        if (!Intrinsics.areEqual(this.deviceProps, that.deviceProps)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.declared;
        // A null declared, error or deviceProps each contributes 0 to the hash.
        int h = HashUtil.combineHash((bool == null ? 0 : bool.hashCode()) * 31, 31, this.generated);
        String str = this.error;
        int h2 = (h + (str == null ? 0 : str.hashCode())) * 31;
        TeeDeviceProps props = this.deviceProps;
        return h2 + (props != null ? props.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DeviceIdProbe(declared=" + this.declared + ", generated=" + this.generated + ", error=" + this.error + ", deviceProps=" + this.deviceProps + ")";
    }
}
