// Stand-in for Compose's SnapshotKt: the current snapshot holder (a) and takeNestedSnapshot (h).
package P;

public class o_2 {
    /** threadSnapshot: c() is the current snapshot (the global one when none is entered). */
    public static final Holder a = new Holder();

    public static h_2 h(h_2 parent, Object readObserver, boolean mutable) {
        return new h_2(parent);
    }

    public static final class Holder {
        static final h_2 GLOBAL = new h_2(null);

        public Object c() {
            h_2 s = h_2.CURRENT.get();
            return s != null ? s : GLOBAL;
        }
    }
}
