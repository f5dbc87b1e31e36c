// Stand-in for Compose's draw modifiers (drawBehind, drawWithContent, paint): plain chain elements; nothing is drawn.
package androidx.compose.ui.draw;

import R.Scope;
import R.k_2;

public class a_2 {
    /** drawBehind(onDraw). */
    public static Scope a(k_2 m, Object onDraw) {
        return Scope.add(m, "drawBehind", onDraw);
    }

    /** drawWithContent(onDraw). */
    public static Scope b(k_2 m, Object onDraw) {
        return Scope.add(m, "drawWithContent", onDraw);
    }

    /** paint(painter, alignment, contentScale, alpha, colorFilter) with defaults. */
    public static Scope d(k_2 m, Object painter, R.d_2 alignment, k0.D_2 contentScale, float alpha, X.l_2 colorFilter, int mask) {
        return Scope.add(m, "paint", painter, alignment, contentScale, alpha);
    }
}
