package com.evvilio.detect.core;

/** MountInfoResult variant: an I/O error other than denial or absence. */
public final class ReadError implements MountInfoResult {
    public static final ReadError INSTANCE = new ReadError();

    private ReadError() {
    }

    @Override
    public String toString() {
        return "ReadError";
    }
}
