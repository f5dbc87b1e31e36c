/*
 * Tracks a check's state from PENDING through RUNNING to a final value; DETECTED drives severity
 * sorting elsewhere.
 */
package app.model;

public enum Status {
    PENDING,
    RUNNING,
    DETECTED,
    NOT_DETECTED,
    ERROR,
    SKIPPED
}
