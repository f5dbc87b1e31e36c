package r1;

/** The splash's content: the maple leaf and, around it, an arc in the primary colour as far as the sweep has run. */
public final class b_2 extends I1.i_2 implements H1.f_2 {
    public final m.c_2 sweep;
    public final long primary;
    public final m.c_2 fade;

    public b_2(m.c_2 sweep, long primary, m.c_2 fade) {
        super(3);
        this.sweep = sweep;
        this.primary = primary;
        this.fade = fade;
    }

    @Override
    public final Object h(Object scope, Object composerObj, Object changedObj) {
        F.s_2 composer = (F.s_2) composerObj;
        R.k_2 size = androidx.compose.foundation.layout.b_2.n(R.i_2.b, 96);
        app.detect.checks.DetectUtilsKt.MapleLeafAnimation(size, composer, 6);
        app.detect.checks.DetectUtilsKt.DrawCanvas(size, (H1.c_2) obj -> {
            Z.d_2 draw = (Z.d_2) obj;
            Z.d_2.l0(draw, primary, -90.0F, 360.0F * ((Number) sweep.d()).floatValue(), 0L, draw.c(), null, 124);
            return v1.l_2.a;
        }, composer, 6);
        return v1.l_2.a;
    }
}
