/*
 * A route body for a navigation graph. It is a four-argument function that receives the animated
 * scope, the back stack entry, the composer and a change mask, and renders a scan result screen
 * from the captured flag, click callback, enabled state and content callback. Variant 0 calls
 * ScanUiHelpers.ScanResultScreen and any other variant calls ScanResultScreen.ResultScreen.
 * NavGraphBuilderLambda creates one of each for the SYSTEM and GAME routes.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nav.BackStackEntry;

import F.s_2;

import app.detect2.ScanResultScreen;

import app.scan.ui.ScanUiHelpers;

import transitions.AnimatedScope;

public final class ComposableRouteLambda extends Lambda implements Function4 {
    /**
     * Set straight from the constructor argument; only 0 gets its own case, and every other value
     * uses the default branch.
     */
    public final int variant;
    public final boolean flag;
    public final Function1 onClick;
    public final boolean enabled;
    public final Function0 content;

    public ComposableRouteLambda(final boolean flag, final Function1 onClick,
            final boolean enabled, final Function0 content, final int variant) {
        super(4);
        this.variant = variant;
        this.flag = flag;
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public Object invoke(final Object scopeArg, final Object entryArg, final Object composerArg,
            final Object changedArg) {
        ((Number) changedArg).intValue();
        // The mask is unboxed before the switch, so a non-Number argument fails in every variant.
        switch (this.variant) {
            default: {
                final AnimatedScope animatedScope = (AnimatedScope) scopeArg;
                final BackStackEntry entry = (BackStackEntry) entryArg;
                final s_2 composer = (s_2) composerArg;
                // Both receivers must be non-null; checkNotNullParameter throws before anything is
                // rendered.
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                final boolean enabled = this.enabled;
                // The screen receives null and 0 as its last two arguments whatever mask came in.
                ScanResultScreen.ResultScreen(this.flag, (H1.c_2) this.onClick, enabled, (H1.a_2) this.content, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 0: {
                final AnimatedScope animatedScope = (AnimatedScope) scopeArg;
                final BackStackEntry entry = (BackStackEntry) entryArg;
                final s_2 composer = (s_2) composerArg;
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                final boolean enabled = this.enabled;
                // Apart from the function called, this branch matches the default one.
                ScanUiHelpers.ScanResultScreen(this.flag, (H1.c_2) this.onClick, enabled, (H1.a_2) this.content, null, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
