// Stand-in for Compose's AnimationModifierKt: a is animateContentSize (sizes are not animated here, so the modifier is returned as is).
package androidx.compose.animation;

public final class b_2 {
    public static <M> M a(M modifier, Object animationSpec) {
        return modifier;
    }
}
