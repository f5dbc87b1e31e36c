/*
 * Four outcomes a probe can report: hit, clean, incomplete or failed.
 */
package com.evvilio.detect.core;

public enum ProbeVerdict {
    HIT,
    CLEAN,
    INCOMPLETE,
    FAILED
}
