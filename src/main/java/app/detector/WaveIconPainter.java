/*
 * Draws a filled wave across the full canvas width as two curved segments. The baseline height
 * follows the sine of phase, and the shape is closed down to the bottom edge and filled with a
 * two-stop gradient built from firstOffset and secondOffset.
 */
package app.detector;

public final class WaveIconPainter extends I1.i_2 implements H1.c_2 {
    public final float phase;
    public final long firstOffset;
    public final long secondOffset;

    public WaveIconPainter(float phase, long firstOffset, long secondOffset) {
        super(1);
        this.phase = phase;
        this.firstOffset = firstOffset;
        this.secondOffset = secondOffset;
    }

    @Override
    public final Object m(Object object) {
        Z.d_2 drawScope = (Z.d_2) object;
        I1.h_2.f(drawScope, "$this$Canvas");
        float height = W.f_2.b(drawScope.c());
        // phase is treated as degrees; its sine goes to F.c_2.a with 0.07, 0.58 and the canvas
        // height to produce the baseline y that every segment returns to.
        float angle = F.c_2.a((float) Math.sin(Math.toRadians(phase)), 0.07f, 0.58f, height);
        X.h_2 path = X.o_2.g();
        // The path starts at the left edge on the baseline; the offsets r0(12), r0(13), r0(10) and
        // r0(8) push control points above and below it.
        path.d(0.0f, angle);
        path.b(
                W.f_2.e(drawScope.c()) * 0.25f, angle - drawScope.r0(12),
                layout.B.a(drawScope, 0.42f), angle + drawScope.r0(13),
                layout.B.a(drawScope, 0.61f), angle
        );
        path.b(
                layout.B.a(drawScope, 0.76f), angle - drawScope.r0(10),
                layout.B.a(drawScope, 0.9f), angle + drawScope.r0(8),
                W.f_2.e(drawScope.c()), angle
        );
        // The lines to the bottom-right and bottom-left corners, followed by close, turn the open
        // wave into a region that can be filled.
        path.c(W.f_2.e(drawScope.c()), W.f_2.b(drawScope.c()));
        path.c(0.0f, W.f_2.b(drawScope.c()));
        path.a.close();

        // fill the wave path with a two-color gradient
        X.s_2[] stops = new X.s_2[2];
        // Each stop colour comes from X.s_2.b with a fraction (0.52 for the first, 0.82 for the
        // second) and one of the stored longs.
        long color1 = X.s_2.b(0.52f, firstOffset);
        stops[0] = new X.s_2(color1);
        long color2 = X.s_2.b(0.82f, secondOffset);
        stops[1] = new X.s_2(color2);
        Z.d_2.j(drawScope, path, C0.l_2.p(w1.m_2.Y(stops), 0.0f, 0.0f, 14), 0.0f, null, 60);
        return v1.l_2.a;
    }
}
