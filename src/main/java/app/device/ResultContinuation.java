package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HardwareInfoViewModel this$0;

    public ResultContinuation(HardwareInfoViewModel hardwareInfoViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = hardwareInfoViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resume, so querygetOaid continues from this frame instead of
        // creating another.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.querygetOaid(null, this);
    }
}
