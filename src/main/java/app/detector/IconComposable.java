/*
 * Re-invokes DetectUtilsKt.LiquidBackground with the modifier, phase and intensity captured at
 * construction, passing the composer from p1 and returning Unit.
 */
package app.detector;

import app.detect.checks.DetectUtilsKt;

public final class IconComposable extends I1.i_2 implements H1.e_2 {
    public final int changedFlags;
    public final R.k_2 modifier;
    public final float phase;
    public final float intensity;

    public IconComposable(R.k_2 modifier, float phase, float intensity, int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.phase = phase;
        this.intensity = intensity;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        F.s_2 $composer = (F.s_2) p1;
        ((Number) p2).intValue();
        // The stored flags are ORed with 1 first, so bit 0 is always set in the value handed to
        // F.u.S.
        int currentChangedFlags = F.u.S(changedFlags | 1);
        DetectUtilsKt.LiquidBackground(modifier, phase, intensity, $composer, currentChangedFlags);
        return v1.l_2.a;
    }
}
