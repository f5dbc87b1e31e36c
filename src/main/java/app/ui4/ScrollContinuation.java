/*
 * Continuation frame for LazyListState.scroll. Its fields hold the values scroll keeps across a
 * suspension, and each resume stores the resumed value, marks the label and calls scroll again
 * with this frame.
 */
package app.ui4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import n.ScopeHolder;
import kotlin.coroutines.Continuation;

public final class ScrollContinuation extends ContinuationImpl {
    public LazyListState lazyState;
    public ScopeHolder scope;
    public Function2 block;
    public Object result;
    public int label;
    public final LazyListState state;

    public ScrollContinuation(LazyListState lazyListState, Continuation continuation) {
        super(continuation);
        this.state = lazyListState;
    }

    @Override // B1.ContinuationBase
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit lets scroll tell a resumed frame apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.state.scroll(null, null, this);
    }
}
