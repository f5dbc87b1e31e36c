package app.detector;

/** The staggered fade-in of a list item: waits its delay (if any), then takes alpha to 1. */
public final class FadeInEffect extends B1.i_2 implements H1.e_2 {
    public final Long startDelay;
    public final m.c_2 alpha;
    public int label;

    public FadeInEffect(Long startDelay, m.c_2 alpha, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.startDelay = startDelay;
        this.alpha = alpha;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((FadeInEffect) o(scope, (kotlin.coroutines.Continuation) completion)).r(v1.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation o(Object value, kotlin.coroutines.Continuation completion) {
        return new FadeInEffect(startDelay, alpha, completion);
    }

    @Override
    public final Object r(Object result) {
        w1.z.Y(result);
        if (label == 0) {
            label = 1;
            if (startDelay != null) {
                Object suspended = kotlinx.coroutines.DelayKt.delay(Math.max(0L, startDelay), this);
                if (suspended == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return suspended;
                }
            }
        }
        alpha.animateTo(1.0F, m.d_2.m(360, 0, null, 6));
        return v1.l_2.a;
    }
}
