// Stand-in for the OAID library's Honor provider: W0.m_2's mode 11.
package k1;

public final class g_2 extends W0.m_2 {
    public g_2(android.content.Context context) {
        super(context, 11);
    }
}
