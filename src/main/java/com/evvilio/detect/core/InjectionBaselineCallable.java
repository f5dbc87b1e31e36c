/*
 * Wraps a call of a BaselineInvoker on an IRuntimeInjectionBaseline so that it can be submitted as
 * a Callable. call() returns the invoker's result cast to String, or null when no baseline was
 * given.
 */
package com.evvilio.detect.core;

import functions.BaselineInvoker;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class InjectionBaselineCallable implements Callable {
    public final int variant;
    public final IRuntimeInjectionBaseline baseline;
    public final BaselineInvoker callback;

    public InjectionBaselineCallable(IRuntimeInjectionBaseline baseline, final BaselineInvoker callback, int variant) {
        this.variant = variant;
        this.baseline = baseline;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        // Both branches run the same code, so the variant value does not change the outcome. The
        // callback is null-checked before the baseline is tested, so a null callback throws even
        // when the baseline is null.
        switch (variant) {
            case 0: {
                BaselineInvoker cb = callback;
                Intrinsics.checkNotNullParameter(cb, "$call");
                IRuntimeInjectionBaseline b = baseline;
                return b != null ? (String) cb.invoke(b) : null;
            }
            default: {
                BaselineInvoker cb = callback;
                Intrinsics.checkNotNullParameter(cb, "$call");
                IRuntimeInjectionBaseline b = baseline;
                return b != null ? (String) cb.invoke(b) : null;
            }
        }
    }
}
