/*
 * Three probe states, with UNKNOWN next to the two definite outcomes.
 */
package app.detect3;

public enum ProbeState {
    PRESENT,
    ABSENT,
    UNKNOWN,
}
