// Stand-in for Kotlin's Triple (kotlin.Triple), named Trio by its callers.
package tuples;

import java.io.Serializable;
import java.util.Objects;

public final class Trio<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Trio(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Trio)) return false;
        Trio<?, ?, ?> t = (Trio<?, ?, ?>) other;
        return Objects.equals(first, t.first) && Objects.equals(second, t.second) && Objects.equals(third, t.third);
    }

    @Override
    public int hashCode() { return (Objects.hashCode(first) * 31 + Objects.hashCode(second)) * 31 + Objects.hashCode(third); }

    @Override
    public String toString() { return "(" + first + ", " + second + ", " + third + ")"; }
}
