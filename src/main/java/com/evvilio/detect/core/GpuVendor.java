/*
 * Lists four GPU vendor families plus an UNKNOWN value.
 */
package com.evvilio.detect.core;

public enum GpuVendor {
    ADRENO,
    MALI,
    POWERVR,
    IMMORTALIS,
    UNKNOWN
}
