/*
 * Draws a shaped, tinted background and a border on a receiver modifier. The colors depend on card
 * style, emphasis, an optional accent color and the dark or light theme. All inputs are captured
 * as final fields at construction. h reads them on each call, together with the palette and theme
 * taken from the composer. One style gets a flat 0.5-wide outline; the other gets a 0.7-wide
 * three-color gradient border, plus an extra gradient background layer in light theme when
 * useGradient is set.
 */
package app.detector;

import androidx.compose.foundation.BorderModifierNodeElement;

import kotlin.NoWhenBranchMatchedException;

public final class BorderedComposedModifier extends I1.i_2 implements H1.f_2 {
    public final app.detector.CardStyle borderStyle;
    public final boolean emphasized;
    /**
     * Compared with X.s_2.g throughout h: when the two are equal, no accent tint is mixed in, and
     * neutral or palette colors are used instead.
     */
    public final long accentColor;
    public final X.H_2 shape;
    public final boolean useGradient;
    public final boolean highlighted;

    public BorderedComposedModifier(app.detector.CardStyle borderStyle, boolean emphasized, long accentColor, X.H_2 shape, boolean useGradient, boolean highlighted) {
        // The argument 3 matches the three parameters that h takes.
        super(3);
        this.borderStyle = borderStyle;
        this.emphasized = emphasized;
        this.accentColor = accentColor;
        this.shape = shape;
        this.useGradient = useGradient;
        this.highlighted = highlighted;
    }

    @Override
    public final Object h(Object receiver, Object $composer, Object changed) {
        R.k_2 $this$composed = (R.k_2) receiver;
        F.s_2 $composer2 = (F.s_2) $composer;
        ((Number) changed).intValue();
        I1.h_2.f($this$composed, "$this$composed");
        $composer2.U(-1972903092);
        D.D_2 palette = (D.D_2) $composer2.m(D.F_2.a);
        boolean isDark = app.scan.ui.ScanUiHelpers.isDarkTheme($composer2);
        app.detector.CardStyle style = this.borderStyle;
        // Only ordinals 0 and 1 are handled; any other CardStyle constant makes h throw
        // NoWhenBranchMatchedException.
        int ordinal = style.ordinal();
        float baseAlpha;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            baseAlpha = isDark ? 0.035F : 0.28F;
        } else {
            baseAlpha = isDark ? 0.055F : 0.4F;
        }

        // Example: ordinal 0 in light theme, emphasized, gives 0.4 + 0.14 = 0.54; ordinal 1 in
        // dark theme, not emphasized, stays at 0.035.
        float alpha = baseAlpha + (emphasized ? (isDark ? 0.05F : 0.14F) : 0.0F);
        long baseColor = X.s_2.c;
        long borderColor = X.s_2.b(alpha, baseColor);
        long noAccent = X.s_2.g;
        long hasAccent = accentColor;
        if (hasAccent != noAccent) {
            float tintAlpha = isDark ? 0.07F : 0.06F;
            borderColor = X.o_2.k(X.s_2.b(tintAlpha, hasAccent), borderColor);
        }

        C0.l_2 backgroundShape = X.o_2.a_4;
        R.k_2 result;
        // Inset cards get a flat outline, the others a three-stop gradient border
        if (style == app.detector.CardStyle.INSET) {
            long outlineColor = hasAccent != noAccent ? X.s_2.b(isDark ? 0.18F : 0.16F, hasAccent) : (isDark ? X.s_2.b(0.06F, baseColor) : X.s_2.b(0.05F, palette.q));
            R.k_2 modifier = androidx.compose.foundation.a_2.b(f0.c_2.i($this$composed, this.shape),
                    borderColor, backgroundShape);
            X.J_2 outlineBrush = new X.J_2(outlineColor);
            result = modifier.e(new BorderModifierNodeElement((float) 0.5, outlineBrush, this.shape));
            // Each branch calls t(false) once, pairing with the single U call at the top of h; any
            // new return path has to keep that pairing.
            $composer2.t(false);
        } else {
            boolean gradient = this.useGradient;
            long topColor;
            topColor = !gradient ? X.s_2.b(isDark ? 0.05F : 0.32F, baseColor) : (isDark ? X.s_2.b(0.13F, baseColor) : X.s_2.b(0.72F, baseColor));
            long middleColor = X.s_2.b(isDark ? 0.05F : 0.32F, baseColor);
            long bottomColor;
            // The bottom stop differs from the middle one only when highlighted. It then takes the
            // accent at 0.2 (dark) or 0.18 (light), or a faint neutral or palette color when there
            // is no accent.
            bottomColor = !highlighted ? middleColor : (hasAccent != noAccent ? X.s_2.b(isDark ? 0.2F : 0.18F, hasAccent) : (isDark ? X.s_2.b(0.03F, baseColor) : X.s_2.b(0.05F, palette.q)));
            R.k_2 modifier = androidx.compose.foundation.a_2.b(f0.c_2.i($this$composed, this.shape),
                    borderColor, backgroundShape);
            // The extra background gradient, from 0.1 alpha at stop 0 to 0.0 at stop 0.3, is added
            // only in light theme with useGradient, and it is chained before the border element.
            if (!isDark && gradient) {
                v1.d_2[] colorStops = new v1.d_2[2];
                colorStops[0] = new v1.d_2(0.0F, new X.s_2(X.s_2.b(0.1F, baseColor)));
                colorStops[1] = new v1.d_2(0.3F, new X.s_2(X.s_2.b(0.0F, baseColor)));
                modifier = androidx.compose.foundation.a_2.a(modifier, C0.l_2.q(colorStops));
            }

            X.y_2 borderBrush =
                    C0.l_2.p(w1.m_2.Y(new X.s_2[]{new X.s_2(topColor),
                            new X.s_2(middleColor), new X.s_2(bottomColor)}), 0.0F, 0.0F, 14);
            result = modifier.e(new BorderModifierNodeElement(0.7F,
                    borderBrush, this.shape));
            $composer2.t(false);
        }

        return result;
    }
}
