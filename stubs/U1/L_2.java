// Stand-in for kotlinx.coroutines' StateFlowImpl (MutableStateFlow): j compareAndSet, k setValue, l/updateState set with an expected value (null: none).
package U1;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class L_2<T> implements MutableStateFlow<T> {
    private final MutableStateFlow<T> state;

    public L_2(T initial) { state = StateFlowKt.MutableStateFlow(initial); }

    public T getValue() { return state.getValue(); }

    public void setValue(T value) { state.setValue(value); }

    public boolean compareAndSet(T expect, T update) { return state.compareAndSet(expect, update); }

    public boolean j(T expect, T update) { return compareAndSet(expect, update); }

    public void k(T value) { setValue(value); }

    public boolean l(T expect, T value) { return updateState(expect, value); }

    public boolean updateState(T expect, T value) {
        if (expect == null) { setValue(value); return true; }
        return compareAndSet(expect, value);
    }

    public Object emit(T value, Continuation<? super Unit> completion) { return state.emit(value, completion); }

    public boolean tryEmit(T value) { return state.tryEmit(value); }

    public Object collect(FlowCollector collector, Continuation completion) { return state.collect(collector, completion); }

    public List<T> getReplayCache() { return state.getReplayCache(); }

    public StateFlow<Integer> getSubscriptionCount() { return state.getSubscriptionCount(); }

    public void resetReplayCache() { state.resetReplayCache(); }
}
