/*
 * Value pair of a GPU name and a numeric vendor id: the name must be non-null and the id is stored
 * as a long. Equality needs both to match, and the hash is 31 times the name's hash plus the id's
 * hash, which keeps it consistent with equals.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

public final class VulkanGpuIdentity {
    public final String name;
    public final long vendorId;

    public VulkanGpuIdentity(String name, long vendorId) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.vendorId = vendorId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VulkanGpuIdentity)) {
            return false;
        }
        VulkanGpuIdentity other = (VulkanGpuIdentity) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return this.vendorId == other.vendorId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.vendorId) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VulkanGpuIdentity(name=" + this.name + ", vendorId=" + this.vendorId + ")";
    }
}
