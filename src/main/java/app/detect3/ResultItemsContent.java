/*
 * Renders the result card at a given index of a lazy list. It passes the item a staggered fade-in
 * keyed by the item id with the index offset by two, and flags whether the card is first or last.
 * FindingsContent passes the same visible list as both items and lastIndexItems. When the
 * composer's changed-flag test passes and composer.B() is true, composer.P() runs instead of the
 * card.
 */
package app.detect3;

import app.detect.checks.BannerParser;
import app.detector.AnimationHelpers;
import app.detector.PairSet;
import app.model.DetectionItem;

import java.util.List;

public final class ResultItemsContent extends I1.i_2 implements H1.g_2 {
    public final List items;
    public final PairSet pairSet;
    public final List lastIndexItems;

    public ResultItemsContent(List list, PairSet pairSet, List list2) {
        super(4);
        this.items = list;
        this.pairSet = pairSet;
        this.lastIndexItems = list2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        r.b_2 lazyItemScope = (r.b_2) obj;
        int intValue = ((Number) obj2).intValue();
        F.s_2 composer = (F.s_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = intValue2;
        if ((intValue2 & 14) == 0) {
            i |= composer.g(lazyItemScope) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            i |= composer.e(intValue) ? 32 : 16;
        }
        if ((i & 731) == 146 && composer.B()) {
            composer.P();
        } else {
            // items.get throws when intValue falls outside items, so this list must match the row
            // count registered for the interval.
            DetectionItem detectionItem = (DetectionItem) this.items.get(intValue);
            composer.U(-1197304473);
            app.scan.ui.ScanParts.ScanResultCard(detectionItem, AnimationHelpers.staggeredFadeIn(R.i_2.b, this.pairSet, detectionItem.id, intValue + 2, composer, 6), intValue == 0, intValue == w1.m_2.X(this.lastIndexItems), composer, 8);
            composer.t(false);
        }
        return v1.l_2.a;
    }
}
