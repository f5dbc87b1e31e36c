package com.evvilio.detect.core;

/** MountInfoResult variant: reading was denied. */
public final class PermissionDenied implements MountInfoResult {
    public static final PermissionDenied INSTANCE = new PermissionDenied();

    private PermissionDenied() {
    }

    @Override
    public String toString() {
        return "PermissionDenied";
    }
}
