package com.evvilio.detect.core;

/** MountInfoResult variant: the table is missing or empty. */
public final class PropertyEntry implements MountInfoResult {
    public static final PropertyEntry INSTANCE = new PropertyEntry();

    private PropertyEntry() {
    }

    @Override
    public String toString() {
        return "PropertyEntry";
    }
}
