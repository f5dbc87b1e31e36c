/*
 * Draws one group header row in the findings list: a full-width line, wrapped by
 * AnimationHelpers.staggeredFadeIn with its name and position and then padded, holding the group
 * name as a title followed by an item count. The title color comes from the theme, with one fixed
 * group name shown in a different theme color. The count is the size of the items list with a
 * suffix character appended, so three items give "3项".
 */
package app.detect2;

import app.detector.AnimationHelpers;
import app.detector.PairSet;
import app.scan.ui.ScanUiHelpers;
import java.util.List;

public final class GroupHeaderItem extends I1.i_2 implements H1.f_2 {

    public final PairSet       scope;
    public final String           groupName;
    public final int              baseIndex;
    public final List items;

    /**
     * baseIndex is the header's own position from FindingsListContent, one below the position of
     * its first row.
     */
    public GroupHeaderItem(PairSet scope, String groupName, int baseIndex,
                        List items) {
        super(3);
        this.scope      = scope;
        this.groupName   = groupName;
        this.baseIndex   = baseIndex;
        this.items = items;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        r.b_2 lazyItemScope = (r.b_2) obj;
        F.s_2 composer = (F.s_2) obj2;
        int intValue = ((Number) obj3).intValue();
        I1.h_2.f(lazyItemScope, "$this$item");
        // Drawing is skipped when the flag bits and composer.B() allow it, the same test
        // ResultFilterItem uses.
        if ((intValue & 81) == 16 && composer.B()) {
            composer.P();
        } else {
            R.i_2 companion = R.i_2.b;
            R.k_2 fullWidth = androidx.compose.foundation.layout.b_2.e(companion, 1.0f);
            StringBuilder sb = new StringBuilder();
            sb.append("group_");
            sb.append(groupName);
            // The name "group_" plus the group name matches the string FindingsListContent passes
            // for this item.
            R.k_2 animated = AnimationHelpers.staggeredFadeIn(fullWidth, this.scope, sb.toString(), this.baseIndex, composer, 6);
            float spacing = 8;
            // spacing, 8, serves both as this padding argument and as the gap between the title
            // and the count below.
            R.k_2 padded = androidx.compose.foundation.layout.b_2.m(animated, 5, 14, 0.0f, spacing, 4);
            R.c_2 verticalAlignment = R.a_2.o;
            q.d_2 horizontalArrangement = q.i_2.a;
            composer.U(693286680);
            k0.A rowMeasurePolicy = layout2.N_2.a(horizontalArrangement, verticalAlignment, composer);
            composer.U(-1323940314);
            int compositeKeyHash = composer.P_3;
            F.l0_2 localMap = composer.p();
            m0.n_2 nodeFactory = m0.i_2.b;
            N.c_2 skippableContent = k0.N_2.i(padded);
            // The row is emitted inline, and composer.a must be an F.e_2, otherwise F.u.G is
            // called and the code throws.
            if (!(composer.a instanceof F.e_2)) {
                F.u.G();
                throw null;
            }
            composer.X();
            // When composer.O is set a node is created from nodeFactory; otherwise composer.j0
            // runs instead.
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            F.u.R(composer, m0.i_2.e, rowMeasurePolicy);
            F.u.R(composer, m0.i_2.d, localMap);
            m0.h_2 setCompositeKeyHash = m0.i_2.f;
            if (composer.O || !I1.h_2.a(composer.K(), compositeKeyHash)) {
                F.c_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            F.c_2.t(0, skippableContent, new F.C0_2(composer), composer, 2058660585);
            long titleSize = a.a_2.G(14);
            z0.k_2 titleWeight = z0.k_2.o;
            // The anomaly-first group is highlighted with a different theme color.
            long titleColor;
            if (I1.h_2.a(groupName, "异常优先")) {
                // Each color branch calls U with its own number, and the shared t(false) below
                // follows whichever branch ran.
                composer.U(-1235608370);
                titleColor = ((D.D_2) composer.m(D.F_2.a)).w;
            } else {
                composer.U(-1235607184);
                titleColor = ((D.D_2) composer.m(D.F_2.a)).a;
            }
            composer.t(false);
            D.m0_2.b(groupName, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.q(companion, spacing));
            // The count text is smaller than the title, 13 against 14, and takes the theme's s
            // color.
            D.m0_2.b(items.size() + "项", null, ((D.D_2) composer.m(D.F_2.a)).s, a.a_2.G(13), null, z0.k_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            F.c_2.u(composer, false, true, false, false);
        }
        return v1.l_2.a;
    }
}
