package com.evvilio.detect.core;

import java.util.Arrays;

/** The SELinux status page's five counters, and whether a second read gave the same values. */
public final class StatusPageSnapshot {
    public final int[] counters;
    public final boolean consistent;

    public StatusPageSnapshot(int[] counters, boolean consistent) {
        this.counters = counters;
        this.consistent = consistent;
    }

    /** Snapshot of an opened page, read again for the comparison; null when the page could not be read. */
    public static StatusPageSnapshot read(int[] page) {
        if (page == null) {
            return null;
        }
        return new StatusPageSnapshot(page, Arrays.equals(page, FileSystemService.statusPage()));
    }

    @Override
    public String toString() {
        return "StatusPageSnapshot(counters=" + Arrays.toString(counters) + ", consistent=" + consistent + ")";
    }
}
