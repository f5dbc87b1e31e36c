/*
 * Outcomes of the mount scan, from CLEAN through marker finds to INCOMPLETE and ERROR.
 */
package com.evvilio.detect.core;

public enum MountScanStatus {
    CLEAN,
    MOUNT_MARKER,
    SELINUX_CONTEXT,
    HIDDEN_MOUNTS,
    INCOMPLETE,
    ERROR
}
