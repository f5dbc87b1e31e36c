package effects;

/** The draw-behind step DrawModifier attaches (kind 1 of a merged lambda class). Its body is not among the sources here,
 *  so running it throws rather than draw made-up content. */
public final class DrawLambda extends I1.i_2 implements H1.c_2 {
    public DrawLambda(app.detector.GlowState owner, float scale, float[] cached, android.graphics.RenderNode renderNode,
            app.ui.Flow color, int kind) {
        super(1);
    }

    @Override
    public final Object m(Object drawScope) {
        throw new UnsupportedOperationException("DrawLambda is not among the sources");
    }
}
