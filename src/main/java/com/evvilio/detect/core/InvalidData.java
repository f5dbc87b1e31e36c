package com.evvilio.detect.core;

/** MountInfoResult variant: a line was malformed, over-long, or the table too large. */
public final class InvalidData implements MountInfoResult {
    public static final InvalidData INSTANCE = new InvalidData();

    private InvalidData() {
    }

    @Override
    public String toString() {
        return "InvalidData";
    }
}
