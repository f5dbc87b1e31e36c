/*
 * Receives the platform's binding callbacks for one bindAndAwait call and routes each one to
 * MsaSupport.finishBind together with the shared completion flag, lock, bind state and holder. A
 * died binding, a null binding and a disconnect each end the call with a fixed error name. A
 * connected binder is queried on the MsaSupport executor through MsaQueryTask, but only after the
 * per-service flag in pendingBinds has been claimed, so two calls never query the same service at
 * once.
 */
package app.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OaidServiceConnection implements ServiceConnection {
    /**
     * Holds the per-call completion flag from bindAndAwait; the per-service flag lives in
     * pendingBinds.
     */
    public final AtomicBoolean busyFlag;
    public final Intent intent;
    public final R1.f_2 callback;
    public final Object lock;
    public final I1.n_2 bindState;
    public final Context context;
    public final I1.r_2 holder;
    public final H1.c_2 transactor;

    public OaidServiceConnection(AtomicBoolean atomicBoolean, Intent intent, R1.g_2 continuation, Object obj, I1.n_2 bindState, Context context, I1.r_2 holder, H1.c_2 transactor) {
        this.busyFlag = atomicBoolean;
        this.intent = intent;
        this.callback = continuation;
        this.lock = obj;
        this.bindState = bindState;
        this.context = context;
        this.holder = holder;
        this.transactor = transactor;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        I1.h_2.f(componentName, "name");
        MsaSupport.finishBind(this.busyFlag, (R1.g_2) this.callback, this.lock, this.bindState, this.context, this.holder, new OaidAttempt((String) null, "BindingDied", false, 5));
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        I1.h_2.f(componentName, "name");
        MsaSupport.finishBind(this.busyFlag, (R1.g_2) this.callback, this.lock, this.bindState, this.context, this.holder, new OaidAttempt((String) null, "NullBinding", false, 5));
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        I1.h_2.f(componentName, "name");
        I1.h_2.f(iBinder, "service");
        // A call that has already finished neither claims the service flag nor starts a query.
        if (this.busyFlag.get()) {
            return;
        }
        Intent intent = this.intent;
        ComponentName component = intent.getComponent();
        String key;
        // The key is the component's short flattened name, else the action, else the empty string,
        // which every intent with neither component nor action then shares.
        if (component == null || (key = component.flattenToShortString()) == null) {
            key = intent.getAction();
            if (key == null) {
                key = "";
            }
        }
        Object object = MsaSupport.pendingBinds.computeIfAbsent(key, new FlagFactory());
        I1.h_2.e(object, "computeIfAbsent(...)");
        AtomicBoolean atomicBoolean = (AtomicBoolean) object;
        // Only one query per service may run at a time
        if (!atomicBoolean.compareAndSet(false, true)) {
            // Another call is already querying this service, so this one ends at once with
            // BinderBusy instead of waiting.
            MsaSupport.finishBind(this.busyFlag, (R1.g_2) this.callback, this.lock, this.bindState, this.context, this.holder, new OaidAttempt((String) null, "BinderBusy", false, 5));
            return;
        }
        Object result;
        try {
            Executor executor = MsaSupport.executor;
            // MsaQueryTask takes over the per-service flag and clears it when it ends.
            executor.execute(new MsaQueryTask(this.transactor, iBinder, atomicBoolean, this.busyFlag, (R1.g_2) this.callback, this.lock, this.bindState, this.context, this.holder));
            result = v1.l_2.a;
        } catch (Throwable th) {
            result = w1.z.y(th);
        }
        Throwable failure = v1.f_2.a(result);
        // If execute throws, no task will ever clear the flag, so it is cleared here before the
        // call finishes with the exception's class name.
        if (failure != null) {
            atomicBoolean.set(false);
            String name = failure.getClass().getSimpleName();
            MsaSupport.finishBind(this.busyFlag, (R1.g_2) this.callback, this.lock, this.bindState, this.context, this.holder, new OaidAttempt((String) null, name, false, 5));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        I1.h_2.f(componentName, "name");
        // A disconnect also ends the call; if the query has already finished, the flag check in
        // finishBind makes this do nothing.
        MsaSupport.finishBind(this.busyFlag, (R1.g_2) this.callback, this.lock, this.bindState, this.context, this.holder, new OaidAttempt((String) null, "ServiceDisconnected", false, 5));
    }
}
