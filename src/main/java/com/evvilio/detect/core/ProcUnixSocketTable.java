/*
 * Holds the outcome of reading the unix socket table: whether it could be read, the parsed entries
 * and an optional error text. The constructor's mask lets a caller drop arguments and take
 * defaults instead. The same three fields drive equals, hashCode and toString.
 */
package com.evvilio.detect.core;

import app.scan.ui.EmptyList;
import app.ui.HashUtil;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of reading the unix socket table.
 */
public final class ProcUnixSocketTable {
    public final boolean available;
    public final List sockets;
    public final String error;

    /**
     * Mask bit 2 replaces the sockets argument with EmptyList.INSTANCE, and bit 4 forces error to
     * null. For example, mask 6 yields an empty list and a null error whatever was passed, while
     * mask 0 keeps both arguments.
     */
    public ProcUnixSocketTable(boolean available, ArrayList sockets, String error, int mask) {
        List sockets2 = sockets;
        if ((mask & 2) != 0) {
            sockets2 = EmptyList.INSTANCE;
        }
        // The null check runs after the mask default is applied, so a null sockets argument passes
        // only when bit 2 is set.
        Intrinsics.checkNotNullParameter(sockets2, "sockets");
        String error2 = (mask & 4) != 0 ? null : error;
        this.available = available;
        this.sockets = sockets2;
        this.error = error2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProcUnixSocketTable)) {
            return false;
        }
        ProcUnixSocketTable other = (ProcUnixSocketTable) o;
        if (available != other.available) {
            return false;
        }
        if (!Intrinsics.areEqual(sockets, other.sockets)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(available) * 31;
        int withSockets = HashUtil.hashList(sockets, result, 31);
        String error = this.error;
        return withSockets + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndClose(new StringBuilder("ProcUnixSocketTable(available=").append(available).append(", sockets=").append(sockets)
                .append(", error="), error, ")");
    }
}
