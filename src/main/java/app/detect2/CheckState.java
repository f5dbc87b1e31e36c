package app.detect2;

/**
 * State of one source, path or property in the native unlock-free evidence report, spelled as the
 * report spells it.
 */
public enum CheckState {
    OK,
    MISSING,
    ABSENT,
    DENIED,
    ERROR
}
