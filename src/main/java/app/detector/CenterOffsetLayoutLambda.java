/*
 * Placement step built by SizedPlaceableLambda: it places the already measured placeable, shifting
 * it horizontally by the progress value from the shared ScanProgressState and centering it
 * vertically using $layer.
 */
package app.detector;

public final class CenterOffsetLayoutLambda extends I1.i_2 implements H1.c_2 {
    public final long $constraints;
    public final float $innerRadius;
    public final int $layer;
    public final k0.I_2 $placeable;
    public final ScanProgressState $state;

    public CenterOffsetLayoutLambda(ScanProgressState state, float innerRadius, long constraints, k0.I_2 placeable, int layer) {
        super(1);
        this.$state = state;
        this.$innerRadius = innerRadius;
        this.$constraints = constraints;
        this.$placeable = placeable;
        this.$layer = layer;
    }

    @Override
    public final Object m(Object obj) {
        k0.H_2 layout = (k0.H_2) obj;
        I1.h_2.f(layout, "$this$layout");
        float fFloatValue = ((Number) this.$state.progressAnim.d()).floatValue();
        float width = this.$innerRadius;
        // Centered horizontally, then shifted left by the progress fraction of the width
        int iRoundToInt = K1.a_2.L(-((width - G0.a_2.f(this.$constraints)) / 2.0f + (fFloatValue * width)));
        // The y value is half of e(constraints) minus $layer, e.g. (120-40)/2 = 40; the trailing
        // 0.0f is passed unchanged.
        k0.H_2.c(this.$placeable, iRoundToInt, K1.a_2.L((G0.a_2.e(this.$constraints) - this.$layer) / 2.0f), 0.0f);
        return v1.l_2.a;
    }
}
