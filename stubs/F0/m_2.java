// Stand-in for Compose's TextMotion (androidx.compose.ui.text.style.TextMotion).
package F0;

public class m_2 {
    /** TextMotion.Static. */
    public static final m_2 c = new m_2(1, false);
    public final int a;
    public final boolean b;

    public m_2(int linearity, boolean subpixelTextPositioning) {
        this.a = linearity;
        this.b = subpixelTextPositioning;
    }
}
