package app.ui3;

import android.content.Context;

import app.detect.checks.DetectUtilsKt;

import functions.Check;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import node.UiNode;

/**
 * The start-up splash: the app's name over the falling-leaf animation. When its reveal animation
 * has run, onFinished ends the splash (MainScreen then shows the main screen).
 */
public final class Splash {
    private Splash() {
    }

    public static void splash(Check onFinished, F.s_2 composer, int changed) {
        composer.startReplaceableGroup(-1040531113);
        Context context = (Context) composer.consume(platform.AndroidLocals.localContext);
        m.c_2 reveal = (m.c_2) composer.remember((Function0) () -> m.d_2.a(0.0f, 0.001f));
        UiNode.begin(composer, "Splash");
        DetectUtilsKt.MapleLeafAnimation(androidx.compose.foundation.layout.b_2.d(R.i_2.b, 1.0f), composer, 6);
        D.m0_2.b(String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())), null, 0L,
                a.a_2.G(28), null, z0.k_2.p, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 131070);
        UiNode.end(composer);
        Function2<Object, Object, Object> reveal1600 = (scope, continuation) -> {
            reveal.animateTo(1.0f, m.d_2.m(1600, 0, null, 6));
            onFinished.invoke();
            return Unit.INSTANCE;
        };
        F.u.d(composer, reveal1600, Unit.INSTANCE);
        composer.endReplaceableGroup();
    }
}
