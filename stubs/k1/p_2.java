// Stand-in for the OAID library's 360/Qiku provider: W0.m_2's mode 15.
package k1;

public final class p_2 extends W0.m_2 {
    public p_2(android.content.Context context) {
        super(context, 15);
    }
}
