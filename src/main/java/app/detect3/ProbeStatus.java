/*
 * Four-valued probe result: open, closed, unsupported or unknown.
 */
package app.detect3;

public enum ProbeStatus {
    OPEN,
    CLOSED,
    UNSUPPORTED,
    UNKNOWN
}
