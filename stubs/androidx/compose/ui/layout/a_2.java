// Stand-in for Compose's layout modifiers (Modifier.layout, onGloballyPositioned): plain chain elements; nothing is
// measured or placed, so neither block runs.
package androidx.compose.ui.layout;

import R.Scope;
import R.k_2;

public class a_2 {
    /** layout(measure). */
    public static Scope a(k_2 m, Object measure) {
        return Scope.add(m, "layout", measure);
    }

    /** onGloballyPositioned(onPositioned). */
    public static Scope b(k_2 m, Object onPositioned) {
        return Scope.add(m, "onGloballyPositioned", onPositioned);
    }
}
