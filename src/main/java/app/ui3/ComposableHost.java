/*
 * Wraps two composable calls as two-argument functions that take the composer and a change mask,
 * so they can be run again with their arguments captured. The constructor fixes the variant. The
 * ToggleHandler constructor renders DetectWidgets.ToggleRow, and the DetectionItem constructor
 * renders ScanParts.ScanResultCard. Both pass along flags derived from the stored changed value.
 */
package app.ui3;

import app.model.DetectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import runtime.Composers;
import F.s_2;

import ui.UiModifier;

import widgets.DetectWidgets;

public final class ComposableHost extends Lambda implements H1.e_2.ByInvoke {
    public final int variant;
    /**
     * content and param1 hold two ToggleHandlers for variant 0, or a DetectionItem and a
     * UiModifier for variant 1.
     */
    public final Object content;
    public final Object param1;
    public final boolean flag;
    public final boolean enabled;
    public final int changed;

    public ComposableHost(final boolean flag, final ToggleHandler content,
            final boolean enabled, final ToggleHandler param1, final int changed) {
        super(2);
        this.variant = 0;
        this.flag = flag;
        this.content = content;
        this.enabled = enabled;
        this.param1 = param1;
        this.changed = changed;
    }

    public ComposableHost(final DetectionItem param1, final UiModifier param2,
            final boolean flag, final boolean enabled, final int changed) {
        super(2);
        this.variant = 1;
        this.content = param1;
        this.param1 = param2;
        this.flag = flag;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(final Object composerArg, final Object changedArg) {
        switch (variant) {
            // Variant 1 lands here because only variant 0 has its own case.
            default: {
                final s_2 composer = (s_2) composerArg;
                ((Number) changedArg).intValue();
                // ORs bit 1 into the captured mask before updateChangedFlags, so a captured 6
                // becomes 7.
                final int flags = Composers.updateChangedFlags(this.changed | 0x1);
                app.scan.ui.ScanParts.ScanResultCard((DetectionItem) this.content, (UiModifier) this.param1, this.flag, this.enabled, composer, flags);
                return Unit.INSTANCE;
            }
            case 0: {
                final s_2 composer = (s_2) composerArg;
                ((Number) changedArg).intValue();
                final int flags = Composers.updateChangedFlags(this.changed | 0x1);
                final ToggleHandler first = (ToggleHandler) this.content;
                final ToggleHandler second = (ToggleHandler) this.param1;
                DetectWidgets.ToggleRow(this.flag, first, this.enabled, second, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
