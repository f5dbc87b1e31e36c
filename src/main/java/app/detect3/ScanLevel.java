/*
 * Four scan levels whose ordinals follow this declared order.
 */
package app.detect3;

public enum ScanLevel {
    ALL,
    DANGEROUS,
    SUSPICIOUS,
    PERFECT
}
