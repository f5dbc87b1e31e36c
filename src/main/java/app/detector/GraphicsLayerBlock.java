/*
 * Applies a float state to a graphics layer, with kind choosing how. Kind 0 passes the value to
 * both h and i, and kind 1 passes it to g. Any other kind maps the transition value p of an m.H_2
 * to h and i as 0.6p + 0.4, and to a as 1 - p.
 */
package app.detector;

import F.W0_2;

public final class GraphicsLayerBlock extends I1.i_2 implements H1.c_2 {
    public final int kind;
    public final W0_2 state;

    public GraphicsLayerBlock(W0_2 state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object m(Object obj) {
        int i = this.kind;
        W0_2 state = this.state;
        switch (i) {
            case 0:
                X.E_2 graphicsLayer = (X.E_2) obj;
                I1.h_2.f(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.h(((Number) state.getValue()).floatValue());
                graphicsLayer.i(((Number) state.getValue()).floatValue());
                break;
            case 1:
                X.E_2 graphicsLayer2 = (X.E_2) obj;
                I1.h_2.f(graphicsLayer2, "$this$graphicsLayer");
                graphicsLayer2.g(((Number) state.getValue()).floatValue());
                break;
            default:
                X.E_2 graphicsLayer3 = (X.E_2) obj;
                I1.h_2.f(graphicsLayer3, "$this$graphicsLayer");
                m.H_2 transition = (m.H_2) state;
                float progress = ((Number) transition.l.getValue()).floatValue();
                // Example: p = 0 gives 0.4 and 1, p = 0.5 gives 0.7 and 0.5, and p = 1 gives 1.0
                // and 0. State must be an m.H_2 here, or the cast throws ClassCastException.
                graphicsLayer3.h((progress * 0.6f) + 0.4f);
                graphicsLayer3.i((((Number) transition.l.getValue()).floatValue() * 0.6f) + 0.4f);
                graphicsLayer3.a(1.0f - ((Number) transition.l.getValue()).floatValue());
                break;
        }
        return v1.l_2.a;
    }
}
