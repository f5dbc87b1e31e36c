/*
 * Three-way outcome of one evidence source: hit, miss, or not observable.
 */
package app.detect2;

public enum EvidenceState {
   PRESENT,
   ABSENT,
   UNKNOWN;
}
