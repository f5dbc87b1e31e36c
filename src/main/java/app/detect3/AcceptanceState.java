/*
 * Enumerates four acceptance outcomes a detection can report, including unavailability.
 */
package app.detect3;

/**
 * 检测接受状态。
 */
public enum AcceptanceState {
    REJECTED,
    ACCEPTED,
    ACCEPTED_CHILD_FAILED,
    UNAVAILABLE
}
