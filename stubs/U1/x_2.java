// Stand-in for kotlinx.coroutines' SharedFlowImpl (MutableSharedFlow): a emit, f tryEmit.
package U1;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class x_2<T> implements MutableSharedFlow<T> {
    private final MutableSharedFlow<T> flow;

    public x_2(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        flow = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    public Object a(T value, Continuation completion) { return emit(value, completion); }

    public boolean f(T value) { return tryEmit(value); }

    public Object emit(T value, Continuation<? super Unit> completion) { return flow.emit(value, completion); }

    public boolean tryEmit(T value) { return flow.tryEmit(value); }

    public Object collect(FlowCollector collector, Continuation completion) { return flow.collect(collector, completion); }

    public List<T> getReplayCache() { return flow.getReplayCache(); }

    public StateFlow<Integer> getSubscriptionCount() { return flow.getSubscriptionCount(); }

    public void resetReplayCache() { flow.resetReplayCache(); }
}
