// Stand-in for Compose's text-handle popup position provider: a the handle's anchor kind, b the handle state, c the last anchor (an Offset).
package y;

public final class f_2 implements app.ui2.PopupPositionProvider {
    public final Enum<?> a;
    public final u b;
    public long c;

    public f_2(Enum<?> anchor, u handleState, long lastAnchor) {
        a = anchor;
        b = handleState;
        c = lastAnchor;
    }
}
