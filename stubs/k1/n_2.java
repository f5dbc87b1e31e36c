// Stand-in for the OAID library's OPPO/OnePlus ColorOS stdid provider: W0.m_2's mode 14.
package k1;

public final class n_2 extends W0.m_2 {
    public n_2(android.content.Context context) {
        super(context, 14);
    }
}
