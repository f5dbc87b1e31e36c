/*
 * Immutable record of one hardware breakpoint survey: thread counts, the armed slot count, denied
 * threads and whether the survey finished. Equality and hashing cover all five fields.
 */
package com.evvilio.detect.core;

import org.jetbrains.annotations.NotNull;

public final class HardwareBreakpointSnapshot {
    public final int threads;
    public final int observableThreads;
    public final int armedSlots;
    public final int deniedThreads;
    public final boolean complete;

    /**
     * Parameter order differs from field order: complete comes first here but last in equals,
     * hashCode and toString, so callers must pass it first.
     */
    public HardwareBreakpointSnapshot(boolean complete, int threads, int observableThreads, int armedSlots, int deniedThreads) {
        this.threads = threads;
        this.observableThreads = observableThreads;
        this.armedSlots = armedSlots;
        this.deniedThreads = deniedThreads;
        this.complete = complete;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HardwareBreakpointSnapshot)) return false;
        HardwareBreakpointSnapshot that = (HardwareBreakpointSnapshot) other;
        if (this.threads != that.threads) return false;
        if (this.observableThreads != that.observableThreads) return false;
        if (this.armedSlots != that.armedSlots) return false;
        if (this.deniedThreads != that.deniedThreads) return false;
        return this.complete == that.complete;
    }

    @Override
    public final int hashCode() {
        // Combines the four int hashes and then the boolean hash, multiplying by 31 at each step,
        // in the order equals checks them.
        return ((((((Integer.hashCode(this.threads) * 31) + Integer.hashCode(this.observableThreads)) * 31) + Integer.hashCode(this.armedSlots)) * 31) + Integer.hashCode(this.deniedThreads)) * 31 + Boolean.hashCode(this.complete);
    }

    @NotNull
    @Override
    public final String toString() {
        return "HardwareBreakpointSnapshot(threads=" + this.threads + ", observableThreads=" + this.observableThreads + ", armedSlots=" + this.armedSlots + ", deniedThreads=" + this.deniedThreads + ", complete=" + this.complete + ")";
    }
}
