/*
 * Outcome of a native call: it finished, the library was unavailable, the call failed, or the
 * result was malformed.
 */
package app.detect2;

public enum NativeCallState {
    COMPLETE,
    LIBRARY_UNAVAILABLE,
    CALL_FAILED,
    MALFORMED
}
