/*
 * Renders the content row of a liquid droplet. Every item gets a weighted cell wrapped in a
 * PressScaleBlock that is tied to the shared motion state. Variant 0 treats items as SourceStatus
 * values and draws SourceChips with a block value of 1.2. Any other variant treats items as pairs
 * and draws the first element of each as a SourceLabel with 1.15. Both use the palette accent
 * color. DropletBoxContent creates variant 0.
 */
package app.ui3;

import anim.PressScaleBlock;

import app.detector.ScanProgressState;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout2.RowScopeImpl;

import routes.SourceStatus;

import F.s_2;

import shared.SharedUi;

import theme.Palette;

import ui.UiModifier;

import widgets.DetectWidgets;

public final class DropletListContent extends Lambda implements H1.f_2.ByInvoke {
    public final int variant;
    /**
     * The element type depends on the variant: pairs whose first value is a String, or
     * SourceStatus values; a mismatch fails with ClassCastException during composition.
     */
    public final List items;
    public final Palette droplet;
    public final ScanProgressState motion;

    public DropletListContent(final List items, final Palette droplet, final ScanProgressState motion,
            final int variant) {
        super(3);
        this.variant = variant;
        this.items = items;
        this.droplet = droplet;
        this.motion = motion;
    }

    @Override
    public Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final int intValue = ((Number) changedArg).intValue();
        switch (variant) {
            default: {
                final RowScopeImpl rowScope = (RowScopeImpl) scopeArg;
                final s_2 composer = (s_2) composerArg;
                Intrinsics.checkNotNullParameter(rowScope, "$this$LiquidDroplet");
                // Skip when nothing changed and the composer allows skipping.
                if ((((intValue & 0xe) == 0 ? intValue | (composer.changed(rowScope) ? 4 : 2) : intValue) & 0x5b) == 18
                        && composer.getSkipping()) {
                    // An incoming mask of 0 with an unchanged scope gives 2 here, not 18, so the
                    // row renders.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Only the first element of each pair is read; the second is ignored in this
                // branch.
                for (final Pair entry : (List<Pair>) this.items) {
                    final String label = (String) entry.getFirst();
                    final long accent = this.droplet.accent;
                    // Every cell has weight 1, so n items split the row evenly, e.g. 4 labels get
                    // a quarter each.
                    final UiModifier itemModifier = RowScopeImpl.weight(rowScope, 1.0f).then(androidx.compose.foundation.layout.b_2.b);
                    // motion is checked on every iteration, so a null motion fails at the first
                    // item, and an empty list never checks it.
                    Intrinsics.checkNotNullParameter(this.motion, "motion");
                    final UiModifier layered = androidx.compose.ui.graphics.a_2.a(itemModifier,
                            new PressScaleBlock(1.15f, this.motion));
                    SharedUi.SourceLabel(label, accent, true, layered, composer, 384);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final RowScopeImpl rowScope = (RowScopeImpl) scopeArg;
                final s_2 composer = (s_2) composerArg;
                Intrinsics.checkNotNullParameter(rowScope, "$this$LiquidDroplet");
                // Skip when nothing changed and the composer allows skipping.
                if ((((intValue & 0xe) == 0 ? intValue | (composer.changed(rowScope) ? 4 : 2) : intValue) & 0x5b) == 18
                        && composer.getSkipping()) {
                    // Uses the same skip test as the default branch.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                for (final SourceStatus status : (List<SourceStatus>) this.items) {
                    final long accent = this.droplet.accent;
                    final UiModifier itemModifier = RowScopeImpl.weight(rowScope, 1.0f).then(androidx.compose.foundation.layout.b_2.b);
                    Intrinsics.checkNotNullParameter(this.motion, "motion");
                    final UiModifier layered = androidx.compose.ui.graphics.a_2.a(itemModifier,
                            new PressScaleBlock(1.2f, this.motion));
                    // Every chip is drawn selected with the accent color, unlike the row in
                    // DropletBoxContent, which selects one chip by index.
                    DetectWidgets.SourceChip(status, true, accent, true, layered, composer, 3120);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
