/*
 * Immutable value for one Vulkan memory heap: its index, size in bytes and flag bits, compared and
 * hashed field by field.
 */
package com.evvilio.detect.core;

public final class VulkanMemoryHeap {
    public final int index;
    public final long sizeBytes;
    public final long flags;

    public VulkanMemoryHeap(int index, long sizeBytes, long flags) {
        this.index = index;
        this.sizeBytes = sizeBytes;
        this.flags = flags;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VulkanMemoryHeap)) {
            return false;
        }
        VulkanMemoryHeap vulkanMemoryHeap = (VulkanMemoryHeap) other;
        if (this.index != vulkanMemoryHeap.index) {
            return false;
        }
        if (this.sizeBytes != vulkanMemoryHeap.sizeBytes) {
            return false;
        }
        if (this.flags != vulkanMemoryHeap.flags) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = Integer.hashCode(this.index);
        // Example: index 0, sizeBytes 4096, flags 1 give (0 * 31 + 4096) * 31 + 1 = 126977, since
        // Long.hashCode of a value below 2^32 is the value itself.
        return (((hashCode * 31) + Long.hashCode(this.sizeBytes)) * 31) + Long.hashCode(this.flags);
    }

    public String toString() {
        return "VulkanMemoryHeap(index=" + this.index + ", sizeBytes=" + this.sizeBytes + ", flags=" + this.flags + ")";
    }
}
