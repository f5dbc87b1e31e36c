/*
 * Holds two longs fixed at construction and a HashSet that starts empty.
 */
package app.detector;

import java.util.HashSet;

public final class PairSet {
    public final long first;
    public final long second;
    public final HashSet seen;

    public PairSet(long first, long second) {
        this.first = first;
        this.second = second;
        seen = new HashSet<>();
    }
}
