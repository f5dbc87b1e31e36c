/*
 * Draws one row of a group in the findings list by taking the item at the given index and
 * rendering a scan result card for it. The card's modifier comes from
 * AnimationHelpers.staggeredFadeIn with the name made of group name, underscore and item name, at
 * position baseIndex plus index. The card is also told whether the index is 0 and whether it
 * equals w1.m_2.X applied to siblings.
 */
package app.detect2;

import app.detector.AnimationHelpers;
import app.detector.PairSet;
import app.model.DetectionItem;
import java.util.List;

public final class GroupItemContent extends I1.i_2 implements H1.g_2 {

    public final List    items;
    public final PairSet          scope;
    public final String              groupName;
    public final int                 baseIndex;
    public final List siblings;

    public GroupItemContent(List items, PairSet scope, String groupName,
                               int baseIndex, List siblings) {
        super(4);
        this.items    = items;
        this.scope         = scope;
        this.groupName      = groupName;
        this.baseIndex      = baseIndex;
        this.siblings = siblings;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        r.b_2 lazyItemScope = (r.b_2) obj;
        int intValue = ((Number) obj2).intValue();
        F.s_2 composer = (F.s_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Merge the changed-flags of the scope and index arguments.
        int dirty = (intValue2 & 14) == 0
                ? (composer.g(lazyItemScope) ? 4 : 2) | intValue2
                : intValue2;
        if ((intValue2 & 112) == 0) {
            dirty |= composer.e(intValue) ? 32 : 16;
        }
        // The row is skipped only when the merged flags allow it and composer.B() returns true;
        // otherwise it is drawn.
        if ((dirty & 731) == 146 && composer.B()) {
            composer.P();
        } else {
            DetectionItem item = (DetectionItem) items.get(intValue);
            composer.U(2127028968);
            R.i_2 companion = R.i_2.b;
            // The names join group and item name, so two items with the same name in one group
            // share a name; index 1 in a group with baseIndex 2 gets position 3.
            String name = groupName + "_" + item.name;
            app.scan.ui.ScanParts.ScanResultCard(item, AnimationHelpers.staggeredFadeIn(companion, scope, name, baseIndex + intValue, composer, 6), intValue == 0, intValue == w1.m_2.X(siblings), composer, 8);
            composer.t(false);
        }
        return v1.l_2.a;
    }
}
