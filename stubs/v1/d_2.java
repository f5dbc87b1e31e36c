// Stand-in for Kotlin's Pair (kotlin.Pair) with first and second in a and b.
package v1;

import java.io.Serializable;
import java.util.Objects;

public final class d_2 implements Serializable {
    public final Object a;
    public final Object b;

    public d_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && Objects.equals(a, ((d_2) other).a) && Objects.equals(b, ((d_2) other).b);
    }

    @Override
    public int hashCode() { return Objects.hashCode(a) * 31 + Objects.hashCode(b); }

    @Override
    public String toString() { return "(" + a + ", " + b + ")"; }
}
