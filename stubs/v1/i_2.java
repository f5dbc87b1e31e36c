// Stand-in for Kotlin's Triple (kotlin.Triple) with first, second and third in a, b and k.
package v1;

import java.io.Serializable;
import java.util.Objects;

public final class i_2 implements Serializable {
    public final Object a;
    public final Object b;
    public final Object k;

    public i_2(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.k = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof i_2)) return false;
        i_2 t = (i_2) other;
        return Objects.equals(a, t.a) && Objects.equals(b, t.b) && Objects.equals(k, t.k);
    }

    @Override
    public int hashCode() { return (Objects.hashCode(a) * 31 + Objects.hashCode(b)) * 31 + Objects.hashCode(k); }

    @Override
    public String toString() { return "(" + a + ", " + b + ", " + k + ")"; }
}
