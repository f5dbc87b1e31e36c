/*
 * Three states an identifier can be in: valid, redacted or missing.
 */
package app.device;

public enum IdValidity {
    VALID,
    REDACTED,
    MISSING;

    IdValidity() {
    }
}
