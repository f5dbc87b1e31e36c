// Stand-in for Compose's ExitTransition (a(other) is plus, b is ExitTransition.None).
package l;

public class H_2 {
    public static final H_2 b = new H_2(new W_2(null, null, null, null));
    public final W_2 a;

    public H_2(W_2 data) {
        a = data;
    }

    public H_2 a(H_2 other) {
        return new H_2(a.plus(other.a));
    }

    public H_2 plus(H_2 other) {
        return a(other);
    }
}
