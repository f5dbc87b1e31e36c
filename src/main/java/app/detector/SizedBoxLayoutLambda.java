/*
 * Layout measure step that sizes its child from the scan state's scale, alpha and line animations,
 * then hands placement to ScanLayoutContent with the full incoming constraint size.
 */
package app.detector;

public final class SizedBoxLayoutLambda extends I1.i_2 implements H1.f_2 {
    public final ScanProgressState $state;
    public final float $touchSlop;
    public final float $maxScale;
    public final int $flags;

    public SizedBoxLayoutLambda(ScanProgressState state, float touchSlop, float maxScale, int flags) {
        super(3);
        this.$state = state;
        this.$touchSlop = touchSlop;
        this.$maxScale = maxScale;
        this.$flags = flags;
    }

    @Override
    public final Object h(Object obj, Object measurableObj, Object constraintsObj) {
        k0.C_2 layout = (k0.C_2) obj;
        k0.z measurable = (k0.z) measurableObj;
        long value = ((G0.a_2) constraintsObj).a;
        I1.h_2.f(layout, "$this$layout");
        I1.h_2.f(measurable, "measurable");
        // lineAnim 2 or -2 both give fAbs 0.2, so direction does not matter; fAbs feeds both the
        // scale divisor and the height factor through f0.c_2.m with bound 0.2.
        float fAbs = Math.abs(((Number) this.$state.lineAnim.d()).floatValue()) / 10.0f;
        float fFloatValue = ((Number) this.$state.scaleAnim.d()).floatValue() / (1.0f - f0.c_2.m(0.75f * fAbs, 0.2f));
        float fFloatValue2 = ((Number) this.$state.alphaAnim.d()).floatValue();
        float heightFactor = fFloatValue2 * (1.0f - f0.c_2.m(0.25f * fAbs, 0.2f));
        // Measured size never drops below one pixel
        int iRoundToInt = K1.a_2.L((this.$touchSlop - layout.r0(this.$maxScale)) * fFloatValue);
        if (iRoundToInt < 1) {
            iRoundToInt = 1;
        }
        int iRoundToInt2 = K1.a_2.L(heightFactor * this.$flags);
        if (iRoundToInt2 < 1) {
            iRoundToInt2 = 1;
        }
        // Both sizes go into C0.l_2.g, so the child is measured with the computed width and
        // height.
        k0.I_2 placeableMeasure = measurable.b(C0.l_2.g(iRoundToInt, iRoundToInt2));
        return layout.l(G0.a_2.f(value), G0.a_2.e(value), w1.u.a, new ScanLayoutContent(this.$state, this.$touchSlop, iRoundToInt, placeableMeasure, this.$flags, iRoundToInt2));
    }
}
