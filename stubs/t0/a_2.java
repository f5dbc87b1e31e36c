// Stand-in for Compose's text layout value a semantics property carries (t0).
package t0;

public final class a_2 {
    public final Object a;

    public a_2(Object value) {
        a = value;
    }
}
