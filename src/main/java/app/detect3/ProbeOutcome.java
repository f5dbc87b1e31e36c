/*
 * Closed set of results a SusfsProbeReport records for one probe run.
 */
package app.detect3;

public enum ProbeOutcome {
    KILLED,
    SUCCEEDED,
    EPERM,
    SECCOMP,
    SIGNAL,
    TIMEOUT,
    ERROR,
    UNKNOWN
}
