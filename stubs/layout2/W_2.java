// Stand-in for Compose's WindowInsetsHolder: the system insets of one host view, kept up to date by its listener.
package layout2;

import java.util.WeakHashMap;

public class W_2 {
    /** The holders, one per host view. */
    public static final WeakHashMap u = new WeakHashMap();
    /** navigationBars. */
    public final q.AndroidWindowInsets e = new q.AndroidWindowInsets("navigationBars", android.view.WindowInsets.Type.navigationBars());
    /** statusBars. */
    public final q.AndroidWindowInsets f = new q.AndroidWindowInsets("statusBars", android.view.WindowInsets.Type.statusBars());
    /** How many composables use this holder. */
    public int s;
    /** The insets listener. */
    public final A t = new A(this);

    void update(android.view.WindowInsets insets) {
        e.update(insets);
        f.update(insets);
    }
}
