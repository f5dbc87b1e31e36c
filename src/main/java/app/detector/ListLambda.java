/*
 * Two-argument composable wrapper with three constructors; the constructor's parameter order fixes
 * $key1, and i() re-invokes the matching scan composable with the stored list or scan type,
 * modifier, flag and flags.
 */
package app.detector;

import java.util.List;

public final class ListLambda extends I1.i_2 implements H1.e_2 {
    public final int $key1;
    public final Object $key2;
    public final R.k_2 $key3;
    public final boolean $key4;
    public final int $keys;

    /**
     * (List, modifier, flag) sets $key1 to 0, which calls LiveFindings.
     */
    public ListLambda(List list, R.k_2 modifier, boolean flag, int keys) {
        super(2);
        this.$key1 = 0;
        this.$key2 = list;
        this.$key3 = modifier;
        this.$key4 = flag;
        this.$keys = keys;
    }

    /**
     * (ScanType, flag, modifier) sets $key1 to 2; i() treats any value other than 0 and 1 the same
     * way.
     */
    public ListLambda(ScanType type, boolean flag, R.k_2 modifier, int keys) {
        super(2);
        this.$key1 = 2;
        this.$key2 = type;
        this.$key4 = flag;
        this.$key3 = modifier;
        this.$keys = keys;
    }

    /**
     * (flag, List, modifier) sets $key1 to 1, which calls AnimatedFindings.
     */
    public ListLambda(boolean flag, List list, R.k_2 modifier, int keys) {
        super(2);
        this.$key1 = 1;
        this.$key4 = flag;
        this.$key2 = list;
        this.$key3 = modifier;
        this.$keys = keys;
    }

    @Override
    public final Object i(Object obj, Object changed) {
        switch (this.$key1) {
            case 0:
                ((Number) changed).intValue();
                // $keys gets its low bit set before F.u.S in every branch; the changed argument is
                // read and ignored.
                int changedFlags = F.u.S(this.$keys | 1);
                boolean flag = this.$key4;
                List items = (List) this.$key2;
                R.k_2 modifier = this.$key3;
                app.scan.ui.ScanParts.LiveFindings(changedFlags, (F.s_2) obj, modifier, items, flag);
                return v1.l_2.a;
            case 1:
                ((Number) changed).intValue();
                R.k_2 modifier2 = this.$key3;
                int changedFlags2 = F.u.S(this.$keys | 1);
                boolean flag2 = this.$key4;
                List items2 = (List) this.$key2;
                app.scan.ui.ScanParts.AnimatedFindings(changedFlags2, (F.s_2) obj, modifier2, items2, flag2);
                return v1.l_2.a;
            default:
                ((Number) changed).intValue();
                int changedFlags3 = F.u.S(this.$keys | 1);
                boolean flag3 = this.$key4;
                ScanType type = (ScanType) this.$key2;
                R.k_2 modifier3 = this.$key3;
                // ScanHeroSectionCheck takes the composer before the flags, unlike the two
                // findings calls, which take the flags first.
                app.scan.ui.ScanUiHelpers.ScanHeroSectionCheck(type, flag3, modifier3, (F.s_2) obj, changedFlags3);
                return v1.l_2.a;
        }
    }
}
