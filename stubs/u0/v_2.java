// Stand-in for Compose's TextStyle: a its SpanStyle, b its ParagraphStyle, c its PlatformTextStyle; d is TextStyle.Default. Its other names (text.TextStyling, app.ui.style.TextStyle, typography.TypeStyle) are its superclasses.
package u0;

import a.a_2;

public class v_2 extends text.TextStyling {
    public static final v_2 d = new v_2(new q_2(), new m_2(), null);
    public final q_2 a;
    public final m_2 b;
    public final p_2 c;

    public v_2(q_2 spanStyle, m_2 paragraphStyle, p_2 platformStyle) {
        a = spanStyle;
        b = paragraphStyle;
        c = platformStyle;
    }

    /** A style with this font size and line height (sp) and weight, the rest unspecified. */
    public static v_2 of(int fontSize, int lineHeight, int weight) {
        q_2 span = new q_2(q_2.unspecifiedForeground(), a_2.G(fontSize), new z0.k_2(weight), null, null, null,
                null, n_2.a_4, null, null, null, X.s_2.g, null, null, null);
        m_2 paragraph = new m_2(Integer.MIN_VALUE, Integer.MIN_VALUE, a_2.G(lineHeight), null, null, null, 0,
                Integer.MIN_VALUE, null);
        return new v_2(span, paragraph, null);
    }
}
