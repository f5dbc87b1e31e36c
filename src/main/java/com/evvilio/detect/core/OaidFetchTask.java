package com.evvilio.detect.core;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;

/**
 * The body resolveStableDeviceId runs blocking: OaidProvider.fetchOaid capped at the given time;
 * a timeout gives null.
 */
final class OaidFetchTask implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    private final long timeoutMillis;
    private final Context context;

    OaidFetchTask(long timeoutMillis, Context context, Continuation<?> completion) {
        this.timeoutMillis = timeoutMillis;
        this.context = context;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super String> continuation) {
        Function2<CoroutineScope, Continuation<? super String>, Object> fetch =
                (inner, cont) -> OaidProvider.INSTANCE.fetchOaid(context, cont);
        return TimeoutKt.withTimeoutOrNull(timeoutMillis, fetch, continuation);
    }
}
