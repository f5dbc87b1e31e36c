/*
 * Fixed set of six chip vendor labels, including UNKNOWN.
 */
package com.evvilio.detect.core;

public enum SocVendor {
    QUALCOMM,
    HUAWEI,
    MEDIATEK,
    SAMSUNG,
    UNISOC,
    UNKNOWN;

    SocVendor() {
    }
}
