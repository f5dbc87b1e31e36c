// Stand-in for Compose's WindowInsetsHolder, under the name some files give it; current() is WindowInsetsHolder.current.
package arrange;

import java.util.WeakHashMap;

public class InsetsHolder extends q.W_2 {
    public static final WeakHashMap holders = u;
    public final q.AndroidWindowInsets navigationBars = e;
    public final q.AndroidWindowInsets statusBars = f;

    /** The holder of the host view being composed (one per view). */
    public static InsetsHolder current(F.s_2 composer) {
        Object view = n0.e0_2.composing();
        synchronized (u) {
            Object h = u.get(view);
            if (h == null) {
                h = new InsetsHolder();
                u.put(view, h);
            }
            return (InsetsHolder) h;
        }
    }
}
