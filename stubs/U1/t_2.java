// Stand-in for kotlinx.coroutines' ReadonlyStateFlow (asStateFlow): a read-only view of flow.
package U1;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class t_2<T> implements StateFlow<T> {
    public final StateFlow<T> flow;

    public t_2(StateFlow<T> flow) { this.flow = flow; }

    public T getValue() { return flow.getValue(); }

    public Object collect(FlowCollector collector, Continuation completion) { return flow.collect(collector, completion); }

    public List<T> getReplayCache() { return flow.getReplayCache(); }
}
