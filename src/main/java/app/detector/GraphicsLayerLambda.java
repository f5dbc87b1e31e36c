/*
 * Graphics-layer block that maps one animated progress value onto layer properties; $key1 picks
 * one of five mappings applied to the X.E_2 receiver.
 */
package app.detector;

public final class GraphicsLayerLambda extends I1.i_2 implements H1.c_2 {
    public final int $key1;
    public final m.c_2 $progress;

    public GraphicsLayerLambda(m.c_2 progress, int key1) {
        super(1);
        this.$key1 = key1;
        this.$progress = progress;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.$key1) {
            case 0:
                X.E_2 graphicsLayer = (X.E_2) obj;
                I1.h_2.f(graphicsLayer, "$this$graphicsLayer");
                m.c_2 animatedFloat = this.$progress;
                // Only this case passes progress through f0.c_2.o with bounds 0 and 1 before a; t
                // gets (1 - p) times -10·e(), e.g. p 0.4 gives -6·e().
                graphicsLayer.a(f0.c_2.o(((Number) animatedFloat.d()).floatValue(), 0.0f, 1.0f));
                graphicsLayer.t((1.0f - ((Number) animatedFloat.d()).floatValue()) * (-(graphicsLayer.e() * 10)));
                return v1.l_2.a;
            case 1:
                X.E_2 graphicsLayer2 = (X.E_2) obj;
                I1.h_2.f(graphicsLayer2, "$this$graphicsLayer");
                float fFloatValue = ((Number) this.$progress.d()).floatValue();
                graphicsLayer2.a(fFloatValue);
                // t shrinks from 22·e() at p 0 to 0 at p 1; h and i both get 0.97 + 0.03p, so 0.97
                // at the start and 1.0 at the end.
                graphicsLayer2.t(graphicsLayer2.e() * 22 * (1.0f - fFloatValue));
                float scale = (fFloatValue * 0.03f) + 0.97f;
                graphicsLayer2.h(scale);
                graphicsLayer2.i(scale);
                return v1.l_2.a;
            case 2:
                X.E_2 graphicsLayer3 = (X.E_2) obj;
                I1.h_2.f(graphicsLayer3, "$this$graphicsLayer");
                m.c_2 animatedFloat2 = this.$progress;
                // Same 0.97 to 1.0 mapping as case 1, but t uses 10·e() and a is left untouched.
                graphicsLayer3.h((0.03f * ((Number) animatedFloat2.d()).floatValue()) + 0.97f);
                graphicsLayer3.i((((Number) animatedFloat2.d()).floatValue() * 0.03f) + 0.97f);
                graphicsLayer3.t(graphicsLayer3.e() * 10 * (1.0f - ((Number) animatedFloat2.d()).floatValue()));
                return v1.l_2.a;
            case 3:
                X.E_2 graphicsLayer4 = (X.E_2) obj;
                I1.h_2.f(graphicsLayer4, "$this$graphicsLayer");
                // a gets the inverse of progress, e.g. 0.3 becomes 0.7.
                graphicsLayer4.a(1.0f - ((Number) this.$progress.d()).floatValue());
                return v1.l_2.a;
            default:
                X.E_2 graphicsLayer5 = (X.E_2) obj;
                I1.h_2.f(graphicsLayer5, "$this$graphicsLayer");
                m.c_2 animatedFloat3 = this.$progress;
                // Like case 1 for a and t, with no change to h or i.
                graphicsLayer5.a(((Number) animatedFloat3.d()).floatValue());
                graphicsLayer5.t((1.0f - ((Number) animatedFloat3.d()).floatValue()) * (graphicsLayer5.e() * 22));
                return v1.l_2.a;
        }
    }
}
