// Stand-in for Compose's SpanStyle (a foreground, b fontSize, c fontWeight, d fontStyle, e fontSynthesis, f fontFamily, g fontFeatureSettings, h letterSpacing, i baselineShift, j textGeometricTransform, k localeList, l background, m textDecoration, n shadow, o drawStyle).
package u0;

public final class q_2 {
    public final F0.j_2 a;
    public final long b;
    public final z0.k_2 c;
    public final z0.i_2 d;
    public final z0.j_2 e;
    public final z0.p_2 f;
    public final String g;
    public final long h;
    public final F0.a_2 i;
    public final F0.k_2 j;
    public final B0.d_2 k;
    public final long l;
    public final F0.h_2 m;
    public final X.G_2 n;
    public final Z.c_2 o;

    static F0.j_2 unspecifiedForeground() {
        return F0.i_2.a;
    }

    q_2() {
        this(unspecifiedForeground(), n_2.a_4, null, null, null, null, null, n_2.a_4, null, null, null, X.s_2.g, null,
                null, null);
    }

    public q_2(F0.j_2 foreground, long fontSize, z0.k_2 fontWeight, z0.i_2 fontStyle, z0.j_2 fontSynthesis,
            z0.p_2 fontFamily, String fontFeatureSettings, long letterSpacing, F0.a_2 baselineShift,
            F0.k_2 textGeometricTransform, B0.d_2 localeList, long background, F0.h_2 textDecoration, X.G_2 shadow,
            Z.c_2 drawStyle) {
        a = foreground;
        b = fontSize;
        c = fontWeight;
        d = fontStyle;
        e = fontSynthesis;
        f = fontFamily;
        g = fontFeatureSettings;
        h = letterSpacing;
        i = baselineShift;
        j = textGeometricTransform;
        k = localeList;
        l = background;
        m = textDecoration;
        n = shadow;
        o = drawStyle;
    }
}
