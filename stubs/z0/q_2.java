// Stand-in for Compose's TypefaceRequest (family, weight, style, synthesis, resource loader key).
package z0;

public final class q_2 {
    public final p_2 a;
    public final k_2 b;
    public final int c, d;
    public final Object e;

    public q_2(p_2 family, k_2 weight, int style, int synthesis, Object loaderKey) {
        a = family;
        b = weight;
        c = style;
        d = synthesis;
        e = loaderKey;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof q_2)) {
            return false;
        }
        q_2 o = (q_2) other;
        return java.util.Objects.equals(a, o.a) && java.util.Objects.equals(b, o.b) && c == o.c && d == o.d
                && java.util.Objects.equals(e, o.e);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d, e);
    }
}
