/*
 * Four presence states for a library, from present through unreadable.
 */
package app.detect3;

public enum LibraryPresence {
    PRESENT,
    MISSING_SYMBOLS,
    ABSENT,
    UNREADABLE
}
