/*
 * Immutable value for one Vulkan physical device: index, name, vendor and device ids, type, API
 * and driver versions and its VulkanMemoryHeap list, with field-by-field equals, hashCode and
 * toString.
 */
package com.evvilio.detect.core;

import java.util.List;
import java.util.Objects;

public final class VulkanPhysicalDevice {
    public final int index;
    public final String name;
    /**
     * Ids and versions are held as long, and equals compares them exactly.
     */
    public final long vendorId;
    public final long deviceId;
    public final int type;
    public final long apiVersion;
    public final long driverVersion;
    public final List<VulkanMemoryHeap> heaps;

    public VulkanPhysicalDevice(int index, String name, long vendorId, long deviceId, int type, long apiVersion, long driverVersion, List<VulkanMemoryHeap> heaps) {
        this.index = index;
        this.name = name;
        this.vendorId = vendorId;
        this.deviceId = deviceId;
        this.type = type;
        this.apiVersion = apiVersion;
        this.driverVersion = driverVersion;
        this.heaps = heaps;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VulkanPhysicalDevice)) {
            return false;
        }
        VulkanPhysicalDevice vulkanPhysicalDevice = (VulkanPhysicalDevice) other;
        if (this.index != vulkanPhysicalDevice.index) {
            return false;
        }
        if (!Objects.equals(this.name, vulkanPhysicalDevice.name)) {
            return false;
        }
        if (this.vendorId != vulkanPhysicalDevice.vendorId) {
            return false;
        }
        if (this.deviceId != vulkanPhysicalDevice.deviceId) {
            return false;
        }
        if (this.type != vulkanPhysicalDevice.type) {
            return false;
        }
        if (this.apiVersion != vulkanPhysicalDevice.apiVersion) {
            return false;
        }
        if (this.driverVersion != vulkanPhysicalDevice.driverVersion) {
            return false;
        }
        // List equality is order-sensitive, so the same heaps in a different order make the
        // devices unequal.
        if (!Objects.equals(this.heaps, vulkanPhysicalDevice.heaps)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.index);
        // name is hashed directly and must be non-null; long fields go through Long.hashCode,
        // which XORs the high and low 32 bits, so 1 and 4294967296 both hash to 1.
        int result2 = ((((((result * 31) + this.name.hashCode()) * 31) + Long.hashCode(this.vendorId)) * 31) + Long.hashCode(this.deviceId)) * 31;
        int i = this.type;
        // type is added as its raw int, and heaps is hashed directly, so it must be non-null here.
        return (((((result2 + i) * 31) + Long.hashCode(this.apiVersion)) * 31) + Long.hashCode(this.driverVersion)) * 31 + this.heaps.hashCode();
    }

    public String toString() {
        return "VulkanPhysicalDevice(index=" + this.index + ", name=" + this.name + ", vendorId=" + this.vendorId + ", deviceId=" + this.deviceId + ", type=" + this.type + ", apiVersion=" + this.apiVersion + ", driverVersion=" + this.driverVersion + ", heaps=" + this.heaps + ")";
    }
}
