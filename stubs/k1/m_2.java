// Stand-in for the OAID library's OPPO/HeyTap provider: W0.m_2's mode 13.
package k1;

public final class m_2 extends W0.m_2 {
    public m_2(android.content.Context context) {
        super(context, 13);
    }
}
