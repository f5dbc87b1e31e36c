/*
 * Three outcomes a detection can report: DETECTED, CLEAN or UNKNOWN.
 */
package app.detect3;

public enum DetectionStatus {
    DETECTED,
    CLEAN,
    UNKNOWN;

    private DetectionStatus() {
    }
}
