// Stand-in for Compose's Density (androidx.compose.ui.unit.Density): dp-to-pixel conversion at a fixed density.
package G0;

public interface b_2 {
    /** density. */
    float e();

    /** fontScale. */
    default float g() {
        return 1f;
    }

    /** Dp.toPx(). */
    default float r0(float dp) {
        return dp * e();
    }

    /** Dp.roundToPx(). */
    default int x(float dp) {
        return Math.round(r0(dp));
    }

    /** Int.toDp(). */
    default float toDp(int px) {
        return px / e();
    }

    /** The density of Android's display metrics. */
    static Density of(android.content.Context context) {
        float d = context.getResources().getDisplayMetrics().density;
        return (Density) () -> d;
    }
}
