/*
 * Holds the arguments for a screen call and, when called with a composer and a number, forwards
 * them to one of three screen functions chosen by variant. With the second constructor the caller
 * picks the variant: 0 runs ScanResultScreen.ResultScreen with a ScanViewModel, 1 runs
 * ScanUiHelpers.ScanResultScreen with a DetectViewModel, and any other value reaches the default
 * branch. The first constructor always sets variant 2, which lands in that default branch.
 */
package app.detect2;

import app.detect3.DetectViewModel;
import app.scan.ui.ScanUiHelpers;

public final class ContentWrapper extends I1.i_2 implements H1.e_2 {

    public final int variant;
    public final Object content;
    public final boolean enabled;
    public final Object onClick;
    public final boolean expanded;
    public final Object modifier;
    public final int flags;

    public ContentWrapper(y.u selectionState, boolean enabled, F0.f_2 handler,
                         boolean expanded, R.k_2 modifier, int flags) {
        super(2);
        this.variant   = 2;
        this.content   = selectionState;
        this.enabled   = enabled;
        this.onClick  = handler;
        this.expanded  = expanded;
        this.modifier  = modifier;
        this.flags     = flags;
    }

    /**
     * The view model passed as modifier must match the variant, since cases 0 and 1 cast it to
     * ScanViewModel and DetectViewModel and would throw a ClassCastException on any other type.
     */
    public ContentWrapper(boolean enabled, H1.c_2 content, boolean expanded,
                         H1.a_2 onClick, androidx.lifecycle.P_2 modifier,
                         int flags, int variant) {
        super(2);
        this.variant   = variant;
        this.enabled   = enabled;
        this.content   = content;
        this.expanded  = expanded;
        this.onClick  = onClick;
        this.modifier  = modifier;
        this.flags     = flags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Every branch ORs 1 into the stored flags before passing them through F.u.S, and returns
        // v1.l_2.a once the screen call has finished.
        switch (variant) {
            case 0: {
                F.s_2 composer = (F.s_2) obj;
                ((Number) obj2).intValue();
                int intValue = flags | 1;
                H1.c_2 onChange = (H1.c_2) content;
                boolean isExpanded = expanded;
                H1.a_2 onAction = (H1.a_2) onClick;
                ScanViewModel scanViewModel = (ScanViewModel) modifier;
                ScanResultScreen.ResultScreen(enabled, onChange, isExpanded, onAction, scanViewModel, composer, F.u.S(intValue));
                return v1.l_2.a;
            }
            case 1: {
                F.s_2 composer = (F.s_2) obj;
                ((Number) obj2).intValue();
                int intValue = flags | 1;
                H1.c_2 onChange = (H1.c_2) content;
                boolean isExpanded = expanded;
                H1.a_2 onAction = (H1.a_2) onClick;
                DetectViewModel detectViewModel = (DetectViewModel) modifier;
                ScanUiHelpers.ScanResultScreen(enabled, onChange, isExpanded, onAction, detectViewModel, composer, F.u.S(intValue));
                return v1.l_2.a;
            }
            default: {
                F.s_2 composer = (F.s_2) obj;
                ((Number) obj2).intValue();
                int intValue = flags | 1;
                boolean isExpanded = expanded;
                R.k_2 itemModifier = (R.k_2) modifier;
                // Only the first constructor fills the fields with the y.u, F0.f_2 and R.k_2 types
                // that this branch casts them back to.
                y.Q_2.d((y.u) content, enabled, (F0.f_2) onClick, isExpanded, itemModifier, composer, F.u.S(intValue));
                return v1.l_2.a;
            }
        }
    }
}
