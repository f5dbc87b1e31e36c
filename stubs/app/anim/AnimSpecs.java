// Stand-in for Compose's animation-core functions under DeviceInfoKt's name: hands on to m.d_2.
package app.anim;

public final class AnimSpecs {
    public static m.i0_2 tween(int durationMillis, int delayMillis, Object easing, int defaults) {
        return m.d_2.m(durationMillis, delayMillis, (m.z) easing, defaults);
    }

    public static m.S_2 spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return m.d_2.l(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    public static m.G_2 repeatable(m.G_2 animation, int repeatMode, int defaults) {
        return m.d_2.j(animation, repeatMode, defaults);
    }

    public static m.K_2 rememberTransition(String label, F.s_2 composer, int changed) {
        return m.d_2.k(label, composer, changed);
    }

    public static m.H_2 infiniteFloat(m.K_2 transition, float initialValue, float targetValue, m.G_2 animationSpec,
            String label, F.s_2 composer, int changed, int defaults) {
        return m.d_2.c(transition, initialValue, targetValue, animationSpec, label, composer, changed, defaults);
    }
}
