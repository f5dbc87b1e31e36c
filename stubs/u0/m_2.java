// Stand-in for Compose's ParagraphStyle (a textAlign, b textDirection, c lineHeight, d textIndent, e platformStyle, f lineHeightStyle, g lineBreak, h hyphens, i textMotion).
package u0;

public final class m_2 {
    public final int a, b;
    public final long c;
    public final F0.l_2 d;
    public final o_2 e;
    public final F0.e_2 f;
    public final int g, h;
    public final F0.m_2 i;

    m_2() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE, n_2.a_4, null, null, null, 0, Integer.MIN_VALUE, null);
    }

    public m_2(int textAlign, int textDirection, long lineHeight, F0.l_2 textIndent, o_2 platformStyle,
            F0.e_2 lineHeightStyle, int lineBreak, int hyphens, F0.m_2 textMotion) {
        a = textAlign;
        b = textDirection;
        c = lineHeight;
        d = textIndent;
        e = platformStyle;
        f = lineHeightStyle;
        g = lineBreak;
        h = hyphens;
        i = textMotion;
    }
}
