/*
 * Two-argument composable wrapper that re-invokes one of two screens with stored arguments; $key1
 * 0 calls SectionTitle and any other value calls IconBadge.
 */
package app.detector;

import app.detect.report.DetectionUtils;
import app.settings2.SettingsScreens;

public final class DispatchLambda extends I1.i_2 implements H1.e_2 {
    public final int $key1;
    public final Object $key2;
    public final long $key3;
    public final int $keys;

    public DispatchLambda(Object key2, long key3, int keys, int key1) {
        super(2);
        this.$key1 = key1;
        this.$key2 = key2;
        this.$key3 = key3;
        this.$keys = keys;
    }

    @Override
    public final Object i(Object obj, Object changed) {
        int keys = this.$keys;
        F.s_2 composer = (F.s_2) obj;
        ((Number) changed).intValue();
        // $key2 must match the chosen branch (String for 0, b0.f_2 otherwise) or the cast throws;
        // $keys gets its low bit set before F.u.S, and changed is read but unused.
        switch (this.$key1) {
            case 0:
                DetectionUtils.SectionTitle((String) this.$key2, this.$key3, composer, F.u.S(keys | 1));
                return v1.l_2.a;
            default:
                SettingsScreens.IconBadge((b0.f_2) this.$key2, this.$key3, composer, F.u.S(keys | 1));
                return v1.l_2.a;
        }
    }
}
