package r1;

/** The splash's effect: the sweep runs to full, the cover fades out, then the splash's end action runs. */
public final class a_2 extends B1.i_2 implements H1.e_2 {
    public final m.c_2 sweep;
    public final m.c_2 fade;
    public final l1.e_2 onFinished;

    public a_2(m.c_2 sweep, m.c_2 fade, l1.e_2 onFinished, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.sweep = sweep;
        this.fade = fade;
        this.onFinished = onFinished;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((a_2) o(scope, (kotlin.coroutines.Continuation) completion)).r(v1.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation o(Object value, kotlin.coroutines.Continuation completion) {
        return new a_2(sweep, fade, onFinished, completion);
    }

    @Override
    public final Object r(Object result) {
        w1.z.Y(result);
        sweep.animateTo(1.0F, m.d_2.m(900, 0, null, 6));
        fade.animateTo(1.0F, m.d_2.m(260, 0, null, 6));
        onFinished.d();
        return v1.l_2.a;
    }
}
