/*
 * Immutable row describing one mount: the device major:minor text, mount point, filesystem type
 * and source, with equality and hashing over all four strings in that order.
 */
package app.detect3;

public final class MountInfoDevice {
    public final String majorMinor;
    public final String mountPoint;
    public final String fsType;
    public final String source;

    /**
     * Each argument is passed to I1.h_2.f together with its parameter name before any field is
     * assigned.
     */
    public MountInfoDevice(String majorMinor, String mountPoint, String fsType, String source) {
        I1.h_2.f(majorMinor, "majorMinor");
        I1.h_2.f(mountPoint, "mountPoint");
        I1.h_2.f(fsType, "fsType");
        I1.h_2.f(source, "source");
        this.majorMinor = majorMinor;
        this.mountPoint = mountPoint;
        this.fsType = fsType;
        this.source = source;
    }

    /**
     * Compares the same four fields, in the same order, that hashCode combines.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MountInfoDevice)) {
            return false;
        }
        MountInfoDevice mountInfoDevice = (MountInfoDevice) obj;
        if (!I1.h_2.a(this.majorMinor, mountInfoDevice.majorMinor)) {
            return false;
        }
        if (!I1.h_2.a(this.mountPoint, mountInfoDevice.mountPoint)) {
            return false;
        }
        if (!I1.h_2.a(this.fsType, mountInfoDevice.fsType)) {
            return false;
        }
        return I1.h_2.a(this.source, mountInfoDevice.source);
    }

    /**
     * The source is added last without scaling, so rows that differ only in source have hashes
     * that differ by exactly the difference of their source hashes.
     */
    public final int hashCode() {
        return this.source.hashCode() + (this.fsType.hashCode() + (this.mountPoint.hashCode() + this.majorMinor.hashCode() * 31) * 31) * 31;
    }

    public final String toString() {
        return "MountInfoDevice(majorMinor=" + this.majorMinor + ", mountPoint=" + this.mountPoint + ", fsType=" + this.fsType + ", source=" + this.source + ")";
    }
}
