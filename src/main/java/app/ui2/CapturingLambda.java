package app.ui2;

import android.content.Context;

import app.device.MsaSupport;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cancellation handler of an OAID service bind (kind 4): the first to flip the done flag unbinds,
 * so a cancelled query leaves no connection behind.
 */
public final class CapturingLambda extends I1.i_2 implements H1.c_2 {
    public final AtomicBoolean done;
    public final Object lock;
    public final I1.n_2 bindState;
    public final Context context;
    public final I1.r_2 holder;
    public final int kind;

    public CapturingLambda(AtomicBoolean done, Object lock, I1.n_2 bindState, Context context, I1.r_2 holder, int kind) {
        super(1);
        this.done = done;
        this.lock = lock;
        this.bindState = bindState;
        this.context = context;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object m(Object cause) {
        if (this.done.compareAndSet(false, true)) {
            MsaSupport.unbind(this.lock, this.bindState, this.context, this.holder);
        }
        return kotlin.Unit.INSTANCE;
    }
}
