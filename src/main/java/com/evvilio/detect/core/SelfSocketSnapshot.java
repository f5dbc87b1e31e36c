/*
 * Immutable record of a socket scan of the current process. It holds the socket list, three
 * descriptor counters and two completeness flags, all stored as given and all covered by equals,
 * hashCode and toString.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** 本进程的 socket 快照。 */
public final class SelfSocketSnapshot {
    public final List sockets;
    public final int scannedDescriptors;
    public final int socketDescriptors;
    public final int failedDescriptors;
    public final boolean truncated;
    public final boolean complete;

    /**
     * The constructor stores the values unchecked, so nothing ties the counters together:
     * socketDescriptors may exceed scannedDescriptors, and truncated and complete can both be
     * true.
     */
    public SelfSocketSnapshot(List sockets, int scannedDescriptors, int socketDescriptors, int failedDescriptors,
            boolean truncated, boolean complete) {
        this.sockets = sockets;
        this.scannedDescriptors = scannedDescriptors;
        this.socketDescriptors = socketDescriptors;
        this.failedDescriptors = failedDescriptors;
        this.truncated = truncated;
        this.complete = complete;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelfSocketSnapshot)) {
            return false;
        }
        SelfSocketSnapshot that = (SelfSocketSnapshot) other;
        // sockets goes through Intrinsics.areEqual and so through List.equals, which depends on
        // element order.
        if (!Intrinsics.areEqual(sockets, that.sockets)) {
            return false;
        }
        if (scannedDescriptors != that.scannedDescriptors) {
            return false;
        }
        if (socketDescriptors != that.socketDescriptors) {
            return false;
        }
        if (failedDescriptors != that.failedDescriptors) {
            return false;
        }
        if (truncated != that.truncated) {
            return false;
        }
        return complete == that.complete;
    }

    @Override
    public final int hashCode() {
        // sockets must be non-null here, and Boolean.hashCode gives 1231 for true and 1237 for
        // false. An empty list, zero counters and two false flags trace as 31, 961, 29791, 923521,
        // then (923521 + 1237) * 31 = 28667498, returning 28668735.
        int result = sockets.hashCode() * 31;
        result = (result + Integer.hashCode(scannedDescriptors)) * 31;
        result = (result + Integer.hashCode(socketDescriptors)) * 31;
        result = (result + Integer.hashCode(failedDescriptors)) * 31;
        result = (result + Boolean.hashCode(truncated)) * 31;
        return Boolean.hashCode(complete) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SelfSocketSnapshot(sockets=").append(sockets).append(", scannedDescriptors=")
                .append(scannedDescriptors).append(", socketDescriptors=").append(socketDescriptors)
                .append(", failedDescriptors=").append(failedDescriptors).append(", truncated=").append(truncated)
                .append(", complete=").append(complete).append(")").toString();
    }
}
