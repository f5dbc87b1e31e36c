package app.ui3;

import app.detect.checks.DetectUtilsKt;
import app.home.BoxWithConstraintsBody;

import functions.Check;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m.AnimatedValue;

/**
 * The start-up splash: a BoxWithConstraints holding BoxWithConstraintsBody on the theme's background.
 * Its effect runs the comet's reveal (0 to 1 over 1600 ms), then the leaf drift (0 to 1), which moves
 * the content aside and fades the subtitle; then onFinished ends the splash (MainScreen then shows the
 * main screen).
 */
public final class Splash {
    private Splash() {
    }

    public static void splash(Check onFinished, F.s_2 composer, int changed) {
        composer.startReplaceableGroup(-1040531113);
        AnimatedValue cometProgress = (AnimatedValue) composer.remember((Function0) () -> new AnimatedValue(0.0f, 0.001f));
        AnimatedValue leafDrift = (AnimatedValue) composer.remember((Function0) () -> new AnimatedValue(0.0f, 0.001f));
        long pageBg = ((D.ColorScheme) composer.consume(D.LocalColorScheme.KEY)).background;
        DetectUtilsKt.ConstrainedBox(androidx.compose.foundation.layout.b_2.d(R.i_2.b, 1.0f), null, false,
                N.h_2.b(composer, -1040531112, new BoxWithConstraintsBody(cometProgress, pageBg, leafDrift)), composer, 3072);
        Function2<Object, Object, Object> reveal1600 = (scope, continuation) -> {
            cometProgress.animateTo(1.0f, m.d_2.m(1600, 0, null, 6));
            leafDrift.animateTo(1.0f, m.d_2.m(0, 0, null, 7));
            onFinished.invoke();
            return Unit.INSTANCE;
        };
        F.u.d(composer, reveal1600, Unit.INSTANCE);
        composer.endReplaceableGroup();
    }
}
