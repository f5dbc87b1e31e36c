/*
 * Single-argument lambda bank for AnimatedContent transitions: nine shared instances differ only
 * in $key1, and m() either builds a transition from l.B parts or computes an offset or flag. Cases
 * 4 and 7 reuse the offset instances with keys 2, 5 and 6 inside F.a0_2, so changing those offsets
 * changes the slides.
 */
package app.detector;

import app.model.ScanResult;

public final class TransitionSpecLambda extends I1.i_2 implements H1.c_2 {
    public final int $key1;
    /**
     * Each constant's behavior is set by its second argument, which selects a case in m(); the
     * first is always arity 1.
     */
    public static final TransitionSpecLambda EMIT_ITEM = new TransitionSpecLambda(1, 8);
    public static final TransitionSpecLambda UPDATE_COUNT = new TransitionSpecLambda(1, 7);
    public static final TransitionSpecLambda SCROLL_TO_ITEM = new TransitionSpecLambda(1, 6);
    public static final TransitionSpecLambda CLEAR = new TransitionSpecLambda(1, 5);
    public static final TransitionSpecLambda LOAD_MORE = new TransitionSpecLambda(1, 4);
    public static final TransitionSpecLambda RESET = new TransitionSpecLambda(1, 3);
    public static final TransitionSpecLambda LOAD_INITIAL = new TransitionSpecLambda(1, 2);
    public static final TransitionSpecLambda REFRESH = new TransitionSpecLambda(1, 1);
    public static final TransitionSpecLambda PREPEND_ITEMS = new TransitionSpecLambda(1, 0);

    public TransitionSpecLambda(int arity, int key1) {
        super(arity);
        this.$key1 = key1;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.$key1) {
            case 0: {
                I1.h_2.f((l.o_2) obj, "$this$AnimatedContent");
                // Key 0 pairs l.B.b over m.d_2.m(160, ...) with l.B.c over m.d_2.m(120, ...), with
                // no slide.
                return w1.z.Z(l.B.b(m.d_2.m(160, 0, null, 6), 2), l.B.c(m.d_2.m(120, 0, null, 6), 2));
            }
            case 1: {
                ((Number) obj).longValue();
                return v1.l_2.a;
            }
            case 2:
                // Keys 2 and 3 give half of the value, positive and negative; integer division
                // truncates, so 7 gives 3 and -3.
                return Integer.valueOf(((Number) obj).intValue() / 2);
            case 3:
                return Integer.valueOf(-((Number) obj).intValue() / 2);
            case 4: {
                I1.h_2.f((l.o_2) obj, "$this$AnimatedContent");
                l.G_2 baseEnter = l.B.b(m.d_2.m(220, 0, null, 6), 2);
                m.i0_2 slideSpec = m.d_2.m(260, 0, null, 6);
                // The enter slide takes its offset from key 2 (half), e.g. 400 gives 200; the exit
                // slide uses F.a0_2(8) with no stored lambda.
                TransitionSpecLambda slideInFromRight = LOAD_INITIAL;
                F.a0_2 slideOffset = new F.a0_2(6, slideInFromRight);
                Object enterNone = l.G_2.b;
                l.U_2 slide = new l.U_2(slideOffset, slideSpec);
                l.W_2 slideData = new l.W_2(null, slide, null, null, false, null, 61);
                l.G_2 enter = baseEnter.a(new l.G_2(slideData));
                l.H_2 baseExit = l.B.c(m.d_2.m(140, 0, null, 6), 2);
                m.i0_2 exitSlideSpec = m.d_2.m(200, 0, null, 6);
                F.a0_2 exitSlideOffset = new F.a0_2(8);
                Object exitNone = l.H_2.b;
                l.U_2 exitSlide = new l.U_2(exitSlideOffset, exitSlideSpec);
                l.W_2 exitSlideData = new l.W_2(null, exitSlide, null, null, false, null, 61);
                return w1.z.Z(enter, baseExit.a(new l.H_2(exitSlideData)));
            }
            case 5:
                // Keys 5 and 6 give a tenth and a negative twelfth, so 600 gives 60 and -50; key 7
                // uses 5 when c() is non-null and 6 otherwise.
                return Integer.valueOf(((Number) obj).intValue() / 10);
            case 6:
                return Integer.valueOf(-((Number) obj).intValue() / 12);
            case 7: {
                l.o_2 scope = (l.o_2) obj;
                I1.h_2.f(scope, "$this$AnimatedContent");
                l.x_2 transform;
                // Different timing depending on whether there is a target state
                if (scope.c() != null) {
                    m.u easing = AnimationHelpers.DECELERATE_EASING;
                    l.G_2 baseEnter = l.B.b(new m.i0_2(420, 120, easing), 2);
                    m.i0_2 slideSpec = m.d_2.m(640, 0, easing, 2);
                    TransitionSpecLambda slideInFromLeft = CLEAR;
                    F.a0_2 slideOffset = new F.a0_2(6, slideInFromLeft);
                    Object enterNone = l.G_2.b;
                    l.U_2 slide = new l.U_2(slideOffset, slideSpec);
                    l.W_2 slideData = new l.W_2(null, slide, null, null, false, null, 61);
                    l.G_2 enter = baseEnter.a(new l.G_2(slideData)).a(l.B.d(m.d_2.m(640, 0, easing, 2), 0.92f));
                    m.u exitEasing = AnimationHelpers.ACCELERATE_EASING;
                    transform = w1.z.Z(enter, l.B.c(m.d_2.m(200, 0, exitEasing, 2), 2).a(l.B.e(m.d_2.m(260, 0, exitEasing, 2), 0.96f)));
                } else {
                    m.u easing = AnimationHelpers.DECELERATE_EASING;
                    l.G_2 baseEnter = l.B.b(new m.i0_2(380, 80, easing), 2);
                    m.i0_2 slideSpec = m.d_2.m(560, 0, easing, 2);
                    TransitionSpecLambda slideOutToLeft = SCROLL_TO_ITEM;
                    F.a0_2 slideOffset = new F.a0_2(6, slideOutToLeft);
                    Object enterNone = l.G_2.b;
                    l.U_2 slide = new l.U_2(slideOffset, slideSpec);
                    l.W_2 slideData = new l.W_2(null, slide, null, null, false, null, 61);
                    l.G_2 enter = baseEnter.a(new l.G_2(slideData)).a(l.B.d(m.d_2.m(560, 0, easing, 2), 0.96f));
                    m.u exitEasing = AnimationHelpers.ACCELERATE_EASING;
                    transform = w1.z.Z(enter, l.B.c(m.d_2.m(200, 0, exitEasing, 2), 2).a(l.B.e(m.d_2.m(260, 0, exitEasing, 2), 0.97f)));
                }
                CheckScreenContent screen = CheckScreenContent.DEFAULT_CONTENT;
                // Both branches end by setting the same d value, holding
                // CheckScreenContent.DEFAULT_CONTENT.
                transform.d = new l.T_2(false, screen);
                return transform;
            }
            default:
                // Key 8, and any other key, returns whether the value is non-null; an argument
                // that is not a ScanResult throws ClassCastException.
                return Boolean.valueOf(((ScanResult) obj) != null);
        }
    }
}
