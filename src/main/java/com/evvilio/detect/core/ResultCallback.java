/*
 * Turns a result-or-error callback into a single completion of the stored callback, guarded by a
 * shared AtomicBoolean. Variant 0 hands off to SafetyNetRequestCoroutine.resumeOnce. Every other
 * variant wraps the outcome in an OaidAttempt and calls g only if compareAndSet moves the flag
 * from false to true.
 */
package com.evvilio.detect.core;

import app.device.OaidAttempt;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultCallback {
    public final int variant;
    // Only the first result or error resumes the callback.
    public final AtomicBoolean completed;
    public final R1.f_2 callback;

    public ResultCallback(AtomicBoolean completed, R1.g_2 callback, int n) {
        this.variant = n;
        this.completed = completed;
        this.callback = callback;
    }

    public final void onError(Exception exception) {
        switch (this.variant) {
            default: {
                // Only the exception's simple class name goes into the attempt; its message and
                // stack are not carried.
                OaidAttempt attempt = new OaidAttempt(null, exception.getClass().getSimpleName(), false, 5);
                if (this.completed.compareAndSet(false, true)) {
                    this.callback.g(attempt);
                }
                return;
            }
            // Variant 0 falls out of the switch to the resumeOnce call below, which gets null on
            // error and the result string on success.
            case 0: 
        }
        SafetyNetRequestCoroutine.resumeOnce(this.completed, this.callback, null);
    }

    public final void onResult(String result) {
        switch (this.variant) {
            default: {
                Intrinsics.checkNotNullParameter(result, "result");
                OaidAttempt attempt = new OaidAttempt(result, null, false, 6);
                if (this.completed.compareAndSet(false, true)) {
                    this.callback.g(attempt);
                }
                return;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter(result, "result");
        SafetyNetRequestCoroutine.resumeOnce(this.completed, this.callback, result);
    }
}
