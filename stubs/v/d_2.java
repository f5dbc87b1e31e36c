// Stand-in for Compose's RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart): the corner sizes are kept (nothing is drawn).
package v;

public class d_2 implements X.H_2 {
    public final Object a, b, c, d;

    public d_2(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        a = topStart;
        b = topEnd;
        c = bottomEnd;
        d = bottomStart;
    }
}
