/*
 * Runs one identifier query off the callback thread: it calls the transactor on the bound binder
 * and hands the resulting OaidAttempt to MsaSupport.finishBind. The per-service flag is released
 * in a finally block, so an exception from the transactor still frees the service.
 */
package app.device;

import android.content.Context;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MsaQueryTask implements Runnable {
    public final H1.c_2 transactor;
    public final IBinder binder;
    public final AtomicBoolean busyFlag;
    public final AtomicBoolean doneFlag;
    public final R1.f_2 callback;
    public final Object lock;
    public final I1.n_2 bindState;
    public final Context context;
    public final I1.r_2 holder;

    public MsaQueryTask(H1.c_2 transactor, IBinder iBinder, AtomicBoolean atomicBoolean, AtomicBoolean atomicBoolean2, R1.g_2 continuation, Object obj, I1.n_2 bindState, Context context, I1.r_2 holder) {
        this.transactor = transactor;
        this.binder = iBinder;
        // busyFlag is the per-service entry from pendingBinds; doneFlag is the per-call completion
        // flag that finishBind flips.
        this.busyFlag = atomicBoolean;
        this.doneFlag = atomicBoolean2;
        this.callback = continuation;
        this.lock = obj;
        this.bindState = bindState;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final void run() {
        AtomicBoolean atomicBoolean = this.busyFlag;
        try {
            MsaSupport.finishBind(this.doneFlag, (R1.g_2) this.callback, this.lock, this.bindState, this.context, this.holder, (OaidAttempt) this.transactor.m(this.binder));
        } finally {
            // Release the per-service flag so later binds can query again
            atomicBoolean.set(false);
        }
    }
}
