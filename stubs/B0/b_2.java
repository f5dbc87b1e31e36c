// Stand-in for the OAID library's Xiaomi provider (com.android.id.impl.IdProviderImpl): W0.m_2's mode 16.
package B0;

public final class b_2 extends W0.m_2 {
    public b_2(android.content.Context context) {
        super(context, 16);
    }
}
