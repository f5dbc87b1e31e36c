/*
 * Immutable value for one socket entry: protocol, local address and port, state, and an optional
 * uid and inode, compared, hashed and printed field by field.
 */
package com.evvilio.detect.core;

import java.util.Objects;

public final class ProcNetEndpoint {
    public final String protocol;
    public final String localAddress;
    public final int localPort;
    public final String state;
    /**
     * Nullable, like inode: equals treats two nulls as equal and hashCode counts a null as 0.
     */
    public final Integer uid;
    public final Long inode;

    public ProcNetEndpoint(String protocol, String localAddress, int localPort, String state, Integer uid, Long inode) {
        this.protocol = protocol;
        this.localAddress = localAddress;
        this.localPort = localPort;
        this.state = state;
        this.uid = uid;
        this.inode = inode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcNetEndpoint)) {
            return false;
        }
        ProcNetEndpoint procNetEndpoint = (ProcNetEndpoint) other;
        if (!Objects.equals(this.protocol, procNetEndpoint.protocol)) {
            return false;
        }
        if (!Objects.equals(this.localAddress, procNetEndpoint.localAddress)) {
            return false;
        }
        if (this.localPort != procNetEndpoint.localPort) {
            return false;
        }
        if (!Objects.equals(this.state, procNetEndpoint.state)) {
            return false;
        }
        if (!Objects.equals(this.uid, procNetEndpoint.uid)) {
            return false;
        }
        if (!Objects.equals(this.inode, procNetEndpoint.inode)) {
            return false;
        }
        return true;
    }

    /**
     * protocol, localAddress and state are hashed directly and must be non-null; localPort adds
     * its plain int value, so ports 80 and 81 give different hashes when everything else matches.
     */
    public int hashCode() {
        int result = this.protocol.hashCode();
        int result2 = ((((((result * 31) + this.localAddress.hashCode()) * 31) + Integer.hashCode(this.localPort)) * 31) + this.state.hashCode()) * 31;
        Integer num = this.uid;
        int result3 = (result2 + (num == null ? 0 : num.hashCode())) * 31;
        Long l = this.inode;
        return result3 + (l != null ? l.hashCode() : 0);
    }

    public String toString() {
        return "ProcNetEndpoint(protocol=" + this.protocol + ", localAddress=" + this.localAddress + ", localPort=" + this.localPort + ", state=" + this.state + ", uid=" + this.uid + ", inode=" + this.inode + ")";
    }
}
