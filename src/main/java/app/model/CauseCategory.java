/*
 * Classifies the cause behind a DetectionItem; ENVIRONMENT is the value its default-mask
 * constructor fills in.
 */
package app.model;

public enum CauseCategory {
    ENVIRONMENT,
    USER_CONFIGURATION,
    THIRD_PARTY,
    PROTOCOL_VIOLATION,
    CROSS_VALIDATION
}
