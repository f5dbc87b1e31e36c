package app.device;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the collectOaidInfo locals (the view model, two lists, an iterator, the current vendor and an
 * int) across suspension points.
 */
public final class LoaderContinuation extends ContinuationImpl {
    public HardwareInfoViewModel L$0;
    public List L$1;
    public List L$2;
    public Iterator L$3;
    public VendorFamily L$4;
    public int I$0;
    public Object result;
    public int label;
    public final HardwareInfoViewModel this$0;

    public LoaderContinuation(HardwareInfoViewModel hardwareInfoViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = hardwareInfoViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells collectOaidInfo to resume with this frame instead of
        // starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectOaidInfo(null, this);
    }
}
