/*
 * Six possible outcomes of a shadow read comparison, stored as ShadowReadResult's verdict.
 */
package com.evvilio.detect.core;

public enum ShadowVerdict {
    MATCH,
    MISMATCH,
    PRIMARY_BLOCKED,
    SHADOW_UNAVAILABLE,
    UNSTABLE,
    UNAVAILABLE;

    ShadowVerdict() {
    }
}
