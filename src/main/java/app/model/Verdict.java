/*
 * Gives the overall judgement of a device, from PERFECT through SUSPICIOUS and DANGEROUS to
 * UNKNOWN.
 */
package app.model;

public enum Verdict {
    PERFECT,
    SUSPICIOUS,
    DANGEROUS,
    UNKNOWN
}
