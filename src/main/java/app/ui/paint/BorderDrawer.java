package app.ui.paint;

/**
 * DetailLambda's draw-behind (its third kind): when showRisk is set, a stripe in the content colour along the start
 * edge. onDraw is kept as the lambda was built with it; no caller builds this kind.
 */
public final class BorderDrawer extends I1.i_2 implements H1.c_2 {
    public final long color;
    public final app.ui.callback.DrawingFunc onDraw;
    public final boolean showRisk;

    public BorderDrawer(long color, app.ui.callback.DrawingFunc onDraw, boolean showRisk) {
        super(1);
        this.color = color;
        this.onDraw = onDraw;
        this.showRisk = showRisk;
    }

    @Override
    public final Object m(Object obj) {
        Z.d_2 draw = (Z.d_2) obj;
        if (showRisk) {
            draw.Y(X.s_2.b(0.6F, color), 0L, W.c_2.pack(0.0F, W.f_2.b(draw.c())), draw.r0(3.0F), 0, 1.0F, null, 3);
        }
        return v1.l_2.a;
    }
}
