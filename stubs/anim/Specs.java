// Stand-in for Compose's tween/spring under NavGraphLambda's name: hands on to m.d_2.
package anim;

public final class Specs {
    public static m.i0_2 tween(int durationMillis, int delayMillis, Object easing, int defaults) {
        return m.d_2.m(durationMillis, delayMillis, (m.z) easing, defaults);
    }

    public static m.S_2 spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return m.d_2.l(dampingRatio, stiffness, visibilityThreshold, defaults);
    }
}
