// Stand-in for Compose's graphicsLayer modifiers: plain chain elements holding the block or the layer values.
package androidx.compose.ui.graphics;

import R.Scope;
import R.k_2;

public class a_2 {
    /** graphicsLayer(block). */
    public static Scope a(k_2 m, Object block) {
        return Scope.add(m, "graphicsLayer", block);
    }

    /** graphicsLayer(scaleX, scaleY, alpha, translationY, shape, clip) with defaults (mask bits mark defaulted values). */
    public static Scope b(k_2 m, float scaleX, float scaleY, float alpha, float translationY, X.H_2 shape, boolean clip, int mask) {
        return Scope.add(m, "graphicsLayer", (mask & 1) != 0 ? 1f : scaleX, (mask & 2) != 0 ? 1f : scaleY,
                (mask & 4) != 0 ? 1f : alpha, (mask & 8) != 0 ? 0f : translationY, shape, clip);
    }
}
