/*
 * Draws the verdict filter row of the findings list: a full-width chip row wrapped by
 * AnimationHelpers.staggeredFadeIn at position 0, followed by a spacer built from the value 18.
 * Its chips are a total label plus one label per verdict, each paired with a level, and the
 * current choice is read from selectedState. Variant 0 uses the detect2 ScanLevel values and any
 * other variant uses the detect3 ones. Apart from that, both branches do the same work with their
 * own U number and BaselineInvoker variant.
 */
package app.detect2;

import app.detector.AnimationHelpers;
import app.detector.PairSet;
import app.ui.BaselineInvoker;
import app.scan.ui.ScanUiHelpers;
import java.util.List;

public final class ResultFilterItem extends I1.i_2 implements H1.f_2 {

    public final int            variant;
    public final PairSet              scope;
    public final List findings;
    public final int            dangerousCount;
    public final int            suspiciousCount;
    public final int            perfectCount;
    public final F.d0_2       selectedState;

    /**
     * The three counts are kept as given, while the total label is read from findings.size() each
     * time the row is drawn.
     */
    public ResultFilterItem(PairSet scope, List findings, int dangerousCount,
                             int suspiciousCount, int perfectCount,
                             F.d0_2 selectedState, int variant) {
        super(3);
        this.variant   = variant;
        this.scope            = scope;
        this.findings        = findings;
        this.dangerousCount        = dangerousCount;
        this.suspiciousCount       = suspiciousCount;
        this.perfectCount          = perfectCount;
        this.selectedState = selectedState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = v1.l_2.a;
        F.Y_2 empty = F.m_2.a;
        F.d0_2 selected = this.selectedState;
        int perfect = this.perfectCount;
        int suspicious = this.suspiciousCount;
        int dangerous = this.dangerousCount;
        List list = this.findings;
        R.i_2 companion = R.i_2.b;
        switch (this.variant) {
            case 0:
                r.b_2 lazyItemScope = (r.b_2) obj;
                F.s_2 composer = (F.s_2) obj2;
                int intValue = ((Number) obj3).intValue();
                I1.h_2.f(lazyItemScope, "$this$item");
                // Skip when nothing changed and the composer allows skipping.
                if ((intValue & 81) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Position 0 puts the filter ahead of every group header, whose positions
                    // start at 1.
                    R.k_2 filterModifier = AnimationHelpers.staggeredFadeIn(androidx.compose.foundation.layout.b_2.e(companion, 1.0f), this.scope, "result_filter", 0, composer, 3462);
                    // With 2 dangerous, 1 suspicious and 2 perfect findings the verdict labels
                    // read "危险 2", "可疑 1" and "完美 2"; the total label is built by F.c_2.f from the
                    // list size and its prefix.
                    List filters = w1.m_2.Y(new v1.d_2[]{new v1.d_2(F.c_2.f(list.size(), "全部 "), ScanLevel.ALL), new v1.d_2("危险 " + dangerous, ScanLevel.DANGEROUS), new v1.d_2("可疑 " + suspicious, ScanLevel.SUSPICIOUS), new v1.d_2("完美 " + perfect, ScanLevel.PERFECT)});
                    List categories = ScanResultScreen.SCAN_CATEGORIES;
                    // selectedState must hold a detect2 ScanLevel here, or this cast fails.
                    ScanLevel scanLevel = (ScanLevel) selected.getValue();
                    composer.U(985313754);
                    Object rememberedValue = composer.K();
                    // The callback is created only when the remembered slot holds the F.m_2.a
                    // marker, and is then reused, so it stays bound to the selectedState of the
                    // instance that first filled the slot.
                    if (rememberedValue == empty) {
                        rememberedValue = new BaselineInvoker(selected, 3);
                        composer.g0(rememberedValue);
                    }
                    H1.c_2 onSelect = (H1.c_2) rememberedValue;
                    composer.t(false);
                    ScanUiHelpers.SelectableChipRow(filterModifier, filters, scanLevel, onSelect, composer, 3072);
                    ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(companion, 18));
                }
                return unit;
            default:
                r.b_2 lazyItemScope2 = (r.b_2) obj;
                F.s_2 composer2 = (F.s_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                I1.h_2.f(lazyItemScope2, "$this$item");
                if ((intValue2 & 81) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    R.k_2 filterModifier2 = AnimationHelpers.staggeredFadeIn(androidx.compose.foundation.layout.b_2.e(companion, 1.0f), this.scope, "result_filter", 0, composer2, 3462);
                    List filters2 = w1.m_2.Y(new v1.d_2[]{new v1.d_2(F.c_2.f(list.size(), "全部 "), app.detect3.ScanLevel.ALL), new v1.d_2("危险 " + dangerous, app.detect3.ScanLevel.DANGEROUS), new v1.d_2("可疑 " + suspicious, app.detect3.ScanLevel.SUSPICIOUS), new v1.d_2("完美 " + perfect, app.detect3.ScanLevel.PERFECT)});
                    // This branch casts to the detect3 ScanLevel instead, so the state must hold
                    // that type.
                    app.detect3.ScanLevel filterLevel = (app.detect3.ScanLevel) selected.getValue();
                    composer2.U(1069727118);
                    Object rememberedValue2 = composer2.K();
                    if (rememberedValue2 == empty) {
                        // The remembered value is built as in variant 0, only with BaselineInvoker
                        // variant 4 instead of 3.
                        rememberedValue2 = new BaselineInvoker(selected, 4);
                        composer2.g0(rememberedValue2);
                    }
                    H1.c_2 onSelect2 = (H1.c_2) rememberedValue2;
                    composer2.t(false);
                    ScanUiHelpers.SelectableChipRow(filterModifier2, filters2, filterLevel, onSelect2, composer2, 3072);
                    ScanUiHelpers.SpacerBox(composer2, androidx.compose.foundation.layout.b_2.f(companion, 18));
                }
                return unit;
        }
    }
}
