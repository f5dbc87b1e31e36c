/*
 * Builds the navigation graph as a receiver lambda on NavBuilder, adding one composable block per
 * route through DetectUtilsKt.addMarkerToLayer. The SYSTEM and GAME bodies share the captured
 * flag, click handler, enabled state and content callback, and differ only in their variant.
 * SYSTEM gets variant 0 and GAME gets variant 1, which in ComposableRouteLambda selects
 * ScanUiHelpers rendering versus ScanResultScreen rendering.
 */
package app.ui3;

import blocks.ComposableBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nav.NavBuilder;

import routes.SourceStatus;

import app.detect.checks.DetectUtilsKt;

/**
 * Registers four routes. SYSTEM and GAME get ComposableRouteLambda bodies built from this lambda's
 * fields, and the third and fourth tabs get the shared ComposableLambdas blocks.
 */
public final class NavGraphBuilderLambda extends Lambda implements H1.c_2.ByInvoke {
    public final boolean flag;
    public final Function1 onClick;
    public final boolean enabled;
    public final Function0 content;

    public NavGraphBuilderLambda(final boolean flag, final Function1 onClick,
            final boolean enabled, final Function0 content) {
        super(1);
        this.flag = flag;
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public Object invoke(final Object arg) {
        final NavBuilder builder = (NavBuilder) arg;
        // A null builder throws before any route is added.
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        final boolean flag = this.flag;
        final Function1 onClick = this.onClick;
        final boolean enabled = this.enabled;

        // Each build creates new route lambdas, so every rebuilt graph carries the field values of
        // this instance.
        DetectUtilsKt.addMarkerToLayer(builder, SourceStatus.SYSTEM.route, new ComposableBlock(109005301, new ComposableRouteLambda(flag,
                onClick, enabled, this.content, 0), true));

        final boolean flag2 = this.flag;
        final Function1 onClick2 = this.onClick;
        final boolean enabled2 = this.enabled;

        DetectUtilsKt.addMarkerToLayer(builder, SourceStatus.GAME.route, new ComposableBlock(-888510370, new ComposableRouteLambda(flag2,
                onClick2, enabled2, this.content, 1), true));

        // The third and fourth routes reuse shared static blocks, so this lambda's flag, handler
        // and content do not reach them.
        final String thirdRoute = SourceStatus.THIRD_TAB.route;
        DetectUtilsKt.addMarkerToLayer(builder, thirdRoute, ComposableLambdas.PRIMARY_LAMBDA);

        final String fourthRoute = SourceStatus.FOURTH_TAB.route;
        DetectUtilsKt.addMarkerToLayer(builder, fourthRoute, ComposableLambdas.SECONDARY_LAMBDA);

        return Unit.INSTANCE;
    }
}
