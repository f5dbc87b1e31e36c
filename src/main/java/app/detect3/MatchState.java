/*
 * Declares four outcome states: MATCH, CLOSED, NO_MATCH and UNKNOWN.
 */
package app.detect3;

public enum MatchState {
  MATCH,
  CLOSED,
  NO_MATCH,
  UNKNOWN;
}
