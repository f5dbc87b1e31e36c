// Stand-in for Compose's TransitionData(fade, slide, changeSize, scale, hold, effects): what an enter or exit transition does.
package l;

public final class W_2 {
    public final Object a;
    public final U_2 b;
    public final Object c, d;
    public final boolean e;
    public final java.util.Map<Object, Object> f;

    public W_2(Object fade, U_2 slide, Object changeSize, Object scale, boolean hold, java.util.Map<Object, Object> effects,
            int defaults) {
        a = (defaults & 1) != 0 ? null : fade;
        b = (defaults & 2) != 0 ? null : slide;
        c = (defaults & 4) != 0 ? null : changeSize;
        d = (defaults & 8) != 0 ? null : scale;
        e = (defaults & 16) == 0 && hold;
        f = (defaults & 32) != 0 || effects == null ? java.util.Collections.emptyMap() : effects;
    }

    W_2(Object fade, U_2 slide, Object changeSize, Object scale) {
        this(fade, slide, changeSize, scale, false, null, 0);
    }

    /** Each part of this, else of other (this wins, as in EnterTransition.plus). */
    W_2 plus(W_2 other) {
        return new W_2(a != null ? a : other.a, b != null ? b : other.b, c != null ? c : other.c, d != null ? d : other.d,
                e || other.e, null, 0);
    }
}
