/*
 * Coroutine body for an update check. It reads the app version name, calls ProbeService.fetch with
 * a fixed key and a "ver" parameter, and maps the reply to Available, NoResult or CheckFailed. i
 * builds a fresh instance through o and runs r on it.
 */
package com.evvilio.detect.core;

import android.content.Context;

import I1.Intrinsics;

public final class SnapshotCoroutine extends B1.i_2 implements H1.e_2 {
    public Object scope;
    public final Context $context;

    public SnapshotCoroutine(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        return ((SnapshotCoroutine) o((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).r(v1.l_2.a);
    }

    @Override
    public final Object r(Object obj) {
        Object failed = CheckFailed.INSTANCE;
        // w1.z.Y runs on the resume value before any work starts.
        w1.z.Y(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        Context context = this.$context;
        Object outcome;
        try {
            I1.r_2 reference = ProbeService.reference;
            ProbeEngine engine = ProbeEngine.INSTANCE;
            Intrinsics.c(context);
            String version = ProbeEngine.versionName(context);
            // If e0 reports the fixed key as true, no request is made and the outcome stays
            // NoResult.
            boolean blank = Q1.r_2.e0("6BD826AFB0932190");
            outcome = NoResult.INSTANCE;
            if (!blank) {
                final String response = ProbeService.fetch("6BD826AFB0932190", w1.y_2.R(new v1.d_2("ver", version)));
                if (response != null) {
                    final UpdateInfo updateInfo = ProbeService.parseUpdateInfo(response);
                    if (updateInfo != null) {
                        outcome = new Available(updateInfo);
                    } else if (ProbeService.parseStatus(response) == null) {
                        outcome = failed;
                    }
                } else {
                    // A null response from fetch also maps to CheckFailed.
                    outcome = failed;
                }
            }
        } catch (Throwable t) {
            // A thrown Throwable goes to w1.z.y, whose return becomes the outcome. Any outcome
            // that is a v1.e_2 is then replaced by CheckFailed.
            outcome = w1.z.y(t);
        }
        return !(outcome instanceof v1.e_2) ? outcome : failed;
    }

    @Override
    public final kotlin.coroutines.Continuation o(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets its own instance, sharing only the context. The scope argument is stored
        // for r to read.
        SnapshotCoroutine snapshotCoroutine = new SnapshotCoroutine(this.$context, continuation);
        snapshotCoroutine.scope = obj;
        return snapshotCoroutine;
    }
}
