// Stand-in for Kotlin's Pair (kotlin.Pair), named MatchPair by its callers.
package app.detect3.tuple;

import java.io.Serializable;
import java.util.Objects;

public final class MatchPair implements Serializable {
    private final Object first;
    private final Object second;

    public MatchPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() { return first; }

    public Object getSecond() { return second; }

    @Override
    public boolean equals(Object other) {
        return other instanceof MatchPair && Objects.equals(first, ((MatchPair) other).first) && Objects.equals(second, ((MatchPair) other).second);
    }

    @Override
    public int hashCode() { return Objects.hashCode(first) * 31 + Objects.hashCode(second); }

    @Override
    public String toString() { return "(" + first + ", " + second + ")"; }
}
