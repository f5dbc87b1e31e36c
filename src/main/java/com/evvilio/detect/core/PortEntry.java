package com.evvilio.detect.core;

/** MountInfoResult variant: the read passed the three-second scan deadline. */
public final class PortEntry implements MountInfoResult {
    public static final PortEntry INSTANCE = new PortEntry();

    private PortEntry() {
    }

    @Override
    public String toString() {
        return "PortEntry";
    }
}
