package app.detector;

/** The avatar's ring: a full circle in ringColor and a quarter arc in the primary colour turned by rotation. */
public final class I0 extends I1.i_2 implements H1.c_2 {
    public final float rotation;
    public final long primary;
    public final long ringColor;

    public I0(float rotation, long primary, long ringColor) {
        super(1);
        this.rotation = rotation;
        this.primary = primary;
        this.ringColor = ringColor;
    }

    @Override
    public final Object m(Object obj) {
        Z.d_2 draw = (Z.d_2) obj;
        float radius = W.f_2.e(draw.c()) / 2.0F;
        Z.d_2.S(draw, ringColor, radius, draw.U(), null, 120);
        Z.d_2.l0(draw, primary, rotation - 90.0F, 90.0F, 0L, draw.c(), null, 124);
        return v1.l_2.a;
    }
}
