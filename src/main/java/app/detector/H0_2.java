package app.detector;

/** Behind the scan avatar: while scanning, a ring in the primary colour that grows and fades with pulse (0..1). */
public final class H0_2 extends I1.i_2 implements H1.c_2 {
    public final boolean scanning;
    public final float pulse;
    public final long primary;
    public final float rotation;

    public H0_2(boolean scanning, float pulse, long primary, float rotation) {
        super(1);
        this.scanning = scanning;
        this.pulse = pulse;
        this.primary = primary;
        this.rotation = rotation;
    }

    @Override
    public final Object m(Object obj) {
        Z.d_2 draw = (Z.d_2) obj;
        if (scanning) {
            float radius = W.f_2.e(draw.c()) / 2.0F;
            Z.d_2.S(draw, X.s_2.b(0.22F * (1.0F - pulse), primary), radius * (0.8F + 0.2F * pulse), draw.U(), null, 120);
        }
        return v1.l_2.a;
    }
}
