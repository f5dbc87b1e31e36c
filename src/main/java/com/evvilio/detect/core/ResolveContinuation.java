/*
 * Continuation object for ProbeEngine.resolve. On resumption, r stores the incoming result, sets
 * the sign bit of label and re-enters resolve with itself as the continuation and null as the
 * first argument.
 */
package com.evvilio.detect.core;

public final class ResolveContinuation extends B1.c_2 {
    public Object result;
    public int label;
    public final ProbeEngine this$0;

    public ResolveContinuation(ProbeEngine probeEngine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = probeEngine;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so the low bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(null, this);
    }
}
