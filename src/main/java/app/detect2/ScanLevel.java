/*
 * Four scan levels, whose declared order ALL, DANGEROUS, SUSPICIOUS, PERFECT fixes their ordinals
 * as 0 to 3.
 */
package app.detect2;

public enum ScanLevel {
    ALL,
    DANGEROUS,
    SUSPICIOUS,
    PERFECT;

    private ScanLevel() {
    }
}
