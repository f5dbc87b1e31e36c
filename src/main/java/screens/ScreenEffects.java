package screens;

import android.content.Context;

import app.detect.checks.DetectUtilsKt;

/**
 * The settings pages' backdrop and scrolling pieces: the liquid backdrop and the falling-leaf
 * overlay behind the list, the glow canvas, the page's scroll state and the bottom inset padding.
 */
public final class ScreenEffects {
    private ScreenEffects() {
    }

    public static void animatedBackdrop(R.k_2 modifier, float level, float phaseShift, F.s_2 composer, int changed) {
        DetectUtilsKt.LiquidBackground(modifier, level, phaseShift, composer, changed);
    }

    public static void backdropOverlay(R.k_2 modifier, F.s_2 composer, int changed) {
        DetectUtilsKt.MapleLeafAnimation(modifier, composer, changed);
    }

    public static void canvas(R.k_2 modifier, Object onDraw, F.s_2 composer, int changed) {
        DetectUtilsKt.DrawCanvas(modifier, (H1.c_2) onDraw, composer, changed);
    }

    public static scroll.ScrollPosition rememberScroll(F.s_2 composer) {
        return scrolling.ScrollSupport.rememberScrollState(composer);
    }

    public static ui.ViewModifier verticalScroll(R.k_2 modifier, scroll.ScrollPosition state) {
        return scrolling.ScrollSupport.verticalScroll(modifier, (n.z0_2) state);
    }

    /** The insets as padding in dp (WindowInsets.asPaddingValues()). */
    public static layout2.H_2 paddingOf(q.AndroidWindowInsets insets, F.s_2 composer) {
        Context context = (Context) composer.consume(platform.AndroidLocals.localContext);
        float density = context.getResources().getDisplayMetrics().density;
        return new layout2.I_2(insets.left / density, insets.top / density, insets.right / density, insets.bottom / density);
    }
}
