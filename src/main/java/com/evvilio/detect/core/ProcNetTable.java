/*
 * Immutable result of reading one socket table: its path and protocol, whether it was available,
 * the parsed ProcNetEndpoint list and an optional error text.
 */
package com.evvilio.detect.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ProcNetTable {
    public final String path;
    public final String protocol;
    public final boolean available;
    public final List<ProcNetEndpoint> endpoints;
    public final String error;

    // Bit 8 of defaultsMask defaults endpoints to an empty list, bit 16 defaults error to null.
    public ProcNetTable(String path, String protocol, boolean available, ArrayList endpoints, String error, int defaultsMask) {
        List<ProcNetEndpoint> list = endpoints;
        // Mask 24 sets both defaults, ignoring the endpoints and error arguments; mask 0 keeps
        // both arguments; other bits are not checked.
        if ((defaultsMask & 8) != 0) {
            list = Collections.emptyList();
        }
        this.path = path;
        this.protocol = protocol;
        this.available = available;
        // With bit 8 clear, the caller's list is stored as given, not copied, so later changes to
        // it show through this table.
        this.endpoints = list;
        this.error = (defaultsMask & 16) != 0 ? null : error;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcNetTable)) {
            return false;
        }
        ProcNetTable procNetTable = (ProcNetTable) other;
        if (!Objects.equals(this.path, procNetTable.path)) {
            return false;
        }
        if (!Objects.equals(this.protocol, procNetTable.protocol)) {
            return false;
        }
        if (this.available != procNetTable.available) {
            return false;
        }
        // Endpoint lists are compared in order, so the same entries in a different order make two
        // tables unequal.
        if (!Objects.equals(this.endpoints, procNetTable.endpoints)) {
            return false;
        }
        if (!Objects.equals(this.error, procNetTable.error)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.path.hashCode();
        // path, protocol and endpoints must be non-null for hashCode; error may be null and counts
        // as 0.
        int result2 = ((((((result * 31) + this.protocol.hashCode()) * 31) + Boolean.hashCode(this.available)) * 31) + this.endpoints.hashCode()) * 31;
        String str = this.error;
        return result2 + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "ProcNetTable(path=" + this.path + ", protocol=" + this.protocol + ", available=" + this.available + ", endpoints=" + this.endpoints + ", error=" + this.error + ")";
    }
}
