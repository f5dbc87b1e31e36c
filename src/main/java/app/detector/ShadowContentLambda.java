/*
 * Two-argument composable wrapper that re-invokes DetectionIcon with the stored icon and two long
 * values.
 */
package app.detector;

import app.detect.checks.DetectUtilsKt;

public final class ShadowContentLambda extends I1.i_2 implements H1.e_2 {
    public final b0.f_2 $icon;
    public final long $iconModifier;
    public final long $iconSize;
    public final int $size;

    public ShadowContentLambda(b0.f_2 icon, long iconModifier, long iconSize, int size) {
        super(2);
        this.$icon = icon;
        this.$iconModifier = iconModifier;
        this.$iconSize = iconSize;
        this.$size = size;
    }

    @Override
    public final Object i(Object obj, Object changed) {
        F.s_2 composer = (F.s_2) obj;
        ((Number) changed).intValue();
        // $size gets its low bit set before F.u.S; the changed argument is read and ignored.
        DetectUtilsKt.DetectionIcon(this.$icon, this.$iconModifier, this.$iconSize, composer, F.u.S(this.$size | 1));
        kotlin.Unit unit = v1.l_2.a;
        return unit;
    }
}
