/*
 * Layout measure step that measures its child with $touchSlop and $layer as the two sizes, reports
 * the incoming constraint size, and defers placement to CenterOffsetLayoutLambda.
 */
package app.detector;

public final class SizedPlaceableLambda extends I1.i_2 implements H1.f_2 {
    public final float $innerRadius;
    public final int $layer;
    public final ScanProgressState $state;
    public final int $touchSlop;

    public SizedPlaceableLambda(int touchSlop, int layer, ScanProgressState state, float innerRadius) {
        super(3);
        this.$touchSlop = touchSlop;
        this.$layer = layer;
        this.$state = state;
        this.$innerRadius = innerRadius;
    }

    @Override
    public final Object h(Object obj, Object measurableObj, Object constraintsObj) {
        k0.C_2 layout = (k0.C_2) obj;
        k0.z measurable = (k0.z) measurableObj;
        long value = ((G0.a_2) constraintsObj).a;
        I1.h_2.f(layout, "$this$layout");
        I1.h_2.f(measurable, "measurable");
        k0.I_2 placeableMeasure = measurable.b(C0.l_2.g(this.$touchSlop, this.$layer));
        // The raw constraints value is passed on so the placement step can center within it, and
        // $layer is passed again for the vertical offset.
        return layout.l(G0.a_2.f(value), G0.a_2.e(value), w1.u.a, new CenterOffsetLayoutLambda(this.$state, this.$innerRadius, value, placeableMeasure, this.$layer));
    }
}
