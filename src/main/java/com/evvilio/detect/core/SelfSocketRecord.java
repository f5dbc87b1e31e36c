package com.evvilio.detect.core;

import java.util.Objects;

/** One socket descriptor of this process from the native snapshot. */
public final class SelfSocketRecord {
    public final int fd;
    public final String family;
    public final String type;
    public final boolean listening;
    public final String localAddress;
    public final String peerAddress;

    public SelfSocketRecord(int fd, String family, String type, boolean listening, String localAddress, String peerAddress) {
        this.fd = fd;
        this.family = family;
        this.type = type;
        this.listening = listening;
        this.localAddress = localAddress;
        this.peerAddress = peerAddress;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelfSocketRecord)) {
            return false;
        }
        SelfSocketRecord o = (SelfSocketRecord) other;
        return fd == o.fd && listening == o.listening && Objects.equals(family, o.family) && Objects.equals(type, o.type)
                && Objects.equals(localAddress, o.localAddress) && Objects.equals(peerAddress, o.peerAddress);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fd, family, type, listening, localAddress, peerAddress);
    }

    @Override
    public String toString() {
        return "SelfSocketRecord(fd=" + fd + ", family=" + family + ", type=" + type + ", listening=" + listening
                + ", localAddress=" + localAddress + ", peerAddress=" + peerAddress + ")";
    }
}
