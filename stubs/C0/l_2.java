// Stand-in for Compose's AndroidFontLoader and Brush companion helpers (verticalGradient, radialGradient),
// Constraints.fixed and RectangleShape, which the files name under this one class; also the OAID library's DefaultImpl.
package C0;

import java.util.List;

public class l_2 implements X.H_2, j1.a_2 {
    public final android.content.Context context;

    /** AndroidFontLoader(context). */
    public l_2(android.content.Context context) {
        this.context = context;
    }

    /** The OAID library's DefaultImpl (R8 variant 25): no provider on this device, so every request fails. */
    public l_2(int variant, boolean unused) {
        this.context = null;
    }

    @Override
    public boolean i() {
        return false;
    }

    @Override
    public void k(com.evvilio.detect.core.ResultCallback getter) {
        getter.onError(new UnsupportedOperationException("Unsupported"));
    }

    /** RectangleShape. */
    public static final l_2 RECTANGLE = new l_2((android.content.Context) null);

    /** PlatformTypefaces.create: the named (or default) family at the given weight and style (1 = italic). */
    public static android.graphics.Typeface e(String family, z0.k_2 weight, int style) {
        android.graphics.Typeface base = family == null || family.isEmpty()
                ? android.graphics.Typeface.DEFAULT : android.graphics.Typeface.create(family, android.graphics.Typeface.NORMAL);
        return android.graphics.Typeface.create(base, weight.a, style == 1);
    }

    /** Constraints.fixed(width, height). */
    public static long g(int width, int height) {
        return G0.a_2.fixed(width, height);
    }

    /** Brush.radialGradient(colors, center, radius). */
    public static X.RadialGradient o(List colors, long center, float radius) {
        return new X.RadialGradient(colors, center, radius);
    }

    /** Brush.verticalGradient(colors, startY, endY) with defaults (mask bit 2: startY 0, bit 4: endY infinite). */
    public static X.y_2 p(List colors, float startY, float endY, int mask) {
        if ((mask & 2) != 0) startY = 0f;
        if ((mask & 4) != 0) endY = Float.POSITIVE_INFINITY;
        return new X.y_2(colors, null, W.c_2.pack(0f, startY), W.c_2.pack(0f, endY), 0);
    }

    /** Brush.verticalGradient(colors). */
    public static X.y_2 q(List colors) {
        return p(colors, 0f, 0f, 14);
    }

    /** Brush.verticalGradient(vararg colorStops: Pair<Float, Color>). */
    public static X.y_2 q(v1.d_2[] colorStops) {
        java.util.List colors = new java.util.ArrayList(), stops = new java.util.ArrayList();
        for (v1.d_2 p : colorStops) {
            stops.add(p.a);
            colors.add(p.b);
        }
        return new X.y_2(colors, stops, W.c_2.pack(0f, 0f), W.c_2.pack(0f, Float.POSITIVE_INFINITY), 0);
    }
}
