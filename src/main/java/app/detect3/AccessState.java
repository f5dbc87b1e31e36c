/*
 * Three possible outcomes of an access check: available, denied or unknown.
 */
package app.detect3;

public enum AccessState {
    AVAILABLE,
    DENIED,
    UNKNOWN
}
