/*
 * Two-argument composable wrapper that re-invokes one of four composables with the stored modifier
 * and flags, chosen by $key1.
 */
package app.detector;

import app.detect.checks.DetectUtilsKt;
import app.detect.report.DetectionUtils;
import app.settings2.SettingsScreens;

public final class ForwardingLambda extends I1.i_2 implements H1.e_2 {
    public final int $key1;
    public final R.k_2 $key2;
    public final int $keys;

    public ForwardingLambda(R.k_2 key2, int keys, int key1) {
        super(2);
        this.$key1 = key1;
        this.$key2 = key2;
        this.$keys = keys;
    }

    @Override
    public final Object i(Object obj, Object changed) {
        int keys = this.$keys;
        R.k_2 modifier = this.$key2;
        F.s_2 composer = (F.s_2) obj;
        ((Number) changed).intValue();
        // 0 calls VersionChip, 1 MapleLeafAnimation, 2 q.m_2.a, and any other value AvatarImage;
        // each gets $keys with its low bit set, passed through F.u.S, and the incoming changed
        // value is read but unused.
        switch (this.$key1) {
            case 0:
                DetectionUtils.VersionChip(modifier, composer, F.u.S(keys | 1));
                return v1.l_2.a;
            case 1:
                DetectUtilsKt.MapleLeafAnimation(modifier, composer, F.u.S(keys | 1));
                return v1.l_2.a;
            case 2:
                q.m_2.a(modifier, composer, F.u.S(keys | 1));
                return v1.l_2.a;
            default:
                SettingsScreens.AvatarImage(modifier, composer, F.u.S(keys | 1));
                return v1.l_2.a;
        }
    }
}
