package app.detector;

import anim.Easing;

/** The tab transitions' easings: Material 3's emphasized decelerate (enter) and emphasized accelerate (exit). */
public final class MotionTokens {
    public static final Easing ENTER_EASING = new m.u(0.05f, 0.7f, 0.1f, 1.0f);
    public static final Easing EXIT_EASING = new m.u(0.3f, 0.0f, 0.8f, 0.15f);

    private MotionTokens() {
    }
}
