// Stand-in for Compose foundation's modifiers in one R8 class: b background(color, shape), a background(brush), d clickable (the node keeps the click callback).
package androidx.compose.foundation;

import R.Scope;

public final class a_2 {
    public static Scope b(R.k_2 modifier, long color, Object shape) {
        return Scope.add(modifier, "background", color, shape);
    }

    public static Scope a(R.k_2 modifier, Object brush) {
        return Scope.add(modifier, "background", brush);
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with its default mask. */
    public static Scope d(R.k_2 modifier, Object interactionSource, Object indication, boolean enabled, Object role,
            Object onClick, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        return Scope.add(modifier, "clickable", node -> {
            node.onClick = onClick;
            node.enabled = isEnabled;
        }, role);
    }
}
