/*
 * One-argument lambdas driven by a shared ScanProgressState and chosen by caseIndex. Cases 0 and 4
 * shift a graphics layer horizontally from the offset animation, with density multiples of 4 and
 * 3. Cases 2 and 3 call updateProgress from an animateTo block. Case 1 and any unlisted index
 * scale the layer from 1 up to a target that depends on its size, as progress goes from 0 to 1.
 */
package app.ui3;

import anim.AnimationScope;

import app.detector.ScanProgressState;

import geometry.SizeMath;

import graphics.LayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mathutil.MathUtils;

import app.detect.checks.DetectUtilsKt;

public final class DropletScaleLambda extends Lambda implements H1.c_2.ByInvoke {
    public final int caseIndex;
    public final ScanProgressState motion;

    public DropletScaleLambda(final ScanProgressState motion, final int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.motion = motion;
    }

    @Override
    public Object invoke(final Object arg) {
        switch (caseIndex) {
            case 4: {
                final LayerScope scope = (LayerScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                // Same as case 0 except the last argument is density times 3 instead of 4.
                final float translation = DetectUtilsKt.translationFor(((Number) this.motion.offsetAnim.d()).floatValue(), SizeMath.width(scope.size), scope.layerDensity.getDensity() * 3);
                scope.setTranslationX(translation);
                return Unit.INSTANCE;
            }
            case 3: {
                final AnimationScope animationScope = (AnimationScope) arg;
                Intrinsics.checkNotNullParameter(animationScope, "$this$animateTo");
                ScanProgressState.updateProgress(this.motion);
                return Unit.INSTANCE;
            }
            case 2: {
                final AnimationScope animationScope = (AnimationScope) arg;
                Intrinsics.checkNotNullParameter(animationScope, "$this$animateTo");
                ScanProgressState.updateProgress(this.motion);
                return Unit.INSTANCE;
            }
            case 1: {
                final LayerScope scope = (LayerScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                // Width is clamped to at least 1 so a zero-width layer cannot cause a division by
                // zero.
                final float minWidth = MathUtils.coerceAtLeast(SizeMath.width(scope.size), 1.0f);
                final float density = scope.getDensity();
                // The target grows the layer by 16 density units across its width, e.g. density 2
                // and width 320 give 32/320 + 1 = 1.1.
                final float target = (density * 16) / minWidth + 1.0f;
                final float start = 1.0f;
                // Progress is clamped to 0..1, so overshoot never pushes the scale below 1 or past
                // the target.
                final float fraction = MathUtils.coerceIn(this.motion.getProgress(), 0.0f, 1.0f);
                final float scale = MathUtils.lerp(start, target, fraction);
                scope.setScaleX(scale);
                scope.setScaleY(scale);
                return Unit.INSTANCE;
            }
            case 0: {
                final LayerScope scope = (LayerScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                final float translation = DetectUtilsKt.translationFor(((Number) this.motion.offsetAnim.d()).floatValue(), SizeMath.width(scope.size), scope.layerDensity.getDensity() * 4);
                scope.setTranslationX(translation);
                return Unit.INSTANCE;
            }
        }
        // Every caseIndex without its own case ends here and grows by 12 density units instead of
        // 16: width 240 at density 2 gives 24/240 + 1 = 1.1 at full progress.
        final LayerScope scope = (LayerScope) arg;
        Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
        final float minWidth = MathUtils.coerceAtLeast(SizeMath.width(scope.size), 1.0f);
        final float density = scope.getDensity();
        final float target = (density * 12) / minWidth + 1.0f;
        final float start = 1.0f;
        final float fraction = MathUtils.coerceIn(this.motion.getProgress(), 0.0f, 1.0f);
        final float scale = MathUtils.lerp(start, target, fraction);
        scope.setScaleX(scale);
        scope.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
