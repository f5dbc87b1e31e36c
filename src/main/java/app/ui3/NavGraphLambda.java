/*
 * Supplies the enter and exit transitions for a NavHost as two shared singletons chosen by
 * variant: variant 0 fades in while scaling up, and any other variant fades out.
 */
package app.ui3;

import anim.Easing;
import anim.Specs;
import anim.TweenSpec;

import app.detector.MotionTokens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import transitions.TransitionScope;
import transitions.Transitions;

public final class NavGraphLambda extends Lambda implements H1.c_2.ByInvoke {
    public static final NavGraphLambda EXIT_TRANSITION;
    public static final NavGraphLambda ENTER_TRANSITION;
    public final int variant;

    static {
        // Variant 0 becomes ENTER_TRANSITION and variant 1 becomes EXIT_TRANSITION; both take one
        // argument.
        ENTER_TRANSITION = new NavGraphLambda(1, 0);
        EXIT_TRANSITION = new NavGraphLambda(1, 1);
    }

    public NavGraphLambda(final int arity, final int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public Object invoke(final Object arg) {
        switch (variant) {
            default:
                Intrinsics.checkNotNullParameter((TransitionScope) arg, "$this$NavHost");
                // The exit fades out over 180 ms with no delay.
                return Transitions.fadeOut(Specs.tween(180, 0, MotionTokens.EXIT_EASING, 2), 2);
            case 0:
                Intrinsics.checkNotNullParameter((TransitionScope) arg, "$this$NavHost");
                final Easing easing = MotionTokens.ENTER_EASING;
                // The fade-in runs 340 ms after a 70 ms delay, while the scale from 0.985 runs 460
                // ms, so the scale settles 50 ms after the fade ends.
                return Transitions.fadeIn(new TweenSpec(340, 70, easing), 2)
                        .plus(Transitions.scaleIn(Specs.tween(460, 0, easing, 2), 0.985f));
        }
    }
}
