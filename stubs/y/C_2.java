// Stand-in for Compose's SelectionHandleInfo(handle, position, anchor, visible).
package y;

public final class C_2 {
    public final w.d_2 a;
    public final long b;
    public final int c;
    public final boolean d;

    public C_2(w.d_2 handle, long position, int anchor, boolean visible) {
        a = handle;
        b = position;
        c = anchor;
        d = visible;
    }
}
