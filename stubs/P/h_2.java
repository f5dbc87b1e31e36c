// Stand-in for Compose's Snapshot. State here is not isolated per snapshot (writes take effect at once), so a
// snapshot only tracks which one is current.
package P;

public class h_2 {
    static final ThreadLocal<h_2> CURRENT = new ThreadLocal<>();
    public final h_2 parent;

    public h_2(h_2 parent) {
        this.parent = parent;
    }

    /** makeCurrent: returns the snapshot that was current. */
    public h_2 j() {
        h_2 previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    /** dispose. */
    public void c() {
    }

    /** restoreCurrent(previous). */
    public static void p(h_2 previous) {
        CURRENT.set(previous);
    }
}
