// Stand-in for the OAID library's Huawei (pps_oaid setting first, then the OPENIDS service) provider: W0.m_2's mode 12.
package k1;

public final class h_2 extends W0.m_2 {
    public h_2(android.content.Context context) {
        super(context, 12);
    }
}
