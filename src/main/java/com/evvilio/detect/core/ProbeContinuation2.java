/*
 * Suspension frame for OaidProvider.fetchOaid: its fields carry that call's state between
 * suspensions. invokeSuspend stores the resumed value, sets the top bit of label as Kotlin
 * coroutines do to mark a resume, and re-enters fetchOaid with this frame.
 */
package com.evvilio.detect.core;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ProbeContinuation2 extends ContinuationImpl {
    public OaidProvider owner;
    public Context context;
    public Iterator iterator;
    public Object result;
    public int label;

    public ProbeContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OaidProvider.INSTANCE.fetchOaid(null, this);
    }
}
