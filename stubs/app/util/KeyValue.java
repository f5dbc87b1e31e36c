// Stand-in for Kotlin's Pair (kotlin.Pair), named KeyValue by its callers, who read its halves as first/second
// or as key/value.
package app.util;

import java.io.Serializable;
import java.util.Objects;

public final class KeyValue<A, B> implements Serializable {
    public final A first;
    public final B second;
    public final A key;
    public final B value;

    public KeyValue(A first, B second) {
        this.first = first;
        this.second = second;
        this.key = first;
        this.value = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyValue && Objects.equals(first, ((KeyValue<?, ?>) other).first)
                && Objects.equals(second, ((KeyValue<?, ?>) other).second);
    }

    @Override
    public int hashCode() { return Objects.hashCode(first) * 31 + Objects.hashCode(second); }

    @Override
    public String toString() { return "(" + first + ", " + second + ")"; }
}
