package app.detect2;

/** How a path of the native zero-width scan could be read: listed, absent, denied or failed. */
public enum PathState {
    LISTED,
    MISSING,
    DENIED,
    ERROR
}
