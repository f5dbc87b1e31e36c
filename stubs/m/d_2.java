// Stand-in for Compose's animation-core functions: m tween, l spring, j infiniteRepeatable, a Animatable(Float), k rememberInfiniteTransition, c InfiniteTransition.animateFloat, o updateTransition, g createDeferredAnimation. Values take their targets at once.
package m;

public final class d_2 {
    /** Compose's InfiniteRepeatableSpec(animation, repeatMode). */
    public static final class InfiniteRepeatable implements G_2 {
        public final G_2 animation;
        public final int repeatMode;

        InfiniteRepeatable(G_2 animation, int repeatMode) {
            this.animation = animation;
            this.repeatMode = repeatMode;
        }
    }

    /** tween(durationMillis, delayMillis, easing) with the default mask (2: delay 0, 4: FastOutSlowIn). */
    public static i0_2 m(int durationMillis, int delayMillis, z easing, int defaults) {
        return new i0_2((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 || easing == null ? B.a : easing);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the default mask. */
    public static S_2 l(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new S_2((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** infiniteRepeatable(animation, repeatMode) with the default mask (2: Restart). */
    public static G_2 j(G_2 animation, int repeatMode, int defaults) {
        return new InfiniteRepeatable(animation, (defaults & 2) != 0 ? 1 : repeatMode);
    }

    /** Animatable(initialValue, visibilityThreshold). */
    public static c_2 a(float initialValue, float visibilityThreshold) {
        return new c_2(initialValue, visibilityThreshold);
    }

    public static K_2 k(String label, F.s_2 composer, int changed) {
        return (K_2) composer.remember((kotlin.jvm.functions.Function0<Object>) () -> new K_2(label));
    }

    public static H_2 c(K_2 transition, float initialValue, float targetValue, G_2 animationSpec, String label,
            F.s_2 composer, int changed, int defaults) {
        H_2 state = (H_2) composer.remember((kotlin.jvm.functions.Function0<Object>) () -> {
            H_2 created = new H_2(transition, initialValue, targetValue, null, animationSpec, label);
            transition.a.add(created);
            return created;
        });
        state.update(initialValue, targetValue, animationSpec);
        return state;
    }

    public static h0_2 o(Object targetState, String label, F.s_2 composer, int changed) {
        h0_2 transition = (h0_2) composer.remember((kotlin.jvm.functions.Function0<Object>) () -> new h0_2(targetState, label));
        transition.animateTo(targetState);
        return transition;
    }

    public static a0_2 g(h0_2 transition, Object typeConverter, String label, F.s_2 composer, int defaults) {
        return (a0_2) composer.remember(transition, (kotlin.jvm.functions.Function0<Object>) () -> new a0_2(transition, typeConverter));
    }
}
