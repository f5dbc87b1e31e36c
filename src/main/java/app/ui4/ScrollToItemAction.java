/*
 * Suspending scroll block that moves a LazyListState to a given item index and offset. It calls
 * scrollTo on the probe, clears the probe's pending value, empties the entry cache and resets its
 * value to Defaults.EMPTY, and then invokes k on the list's node if one is set.
 */
package app.ui4;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.a_2;
import s.Defaults;
import o.ScrollScope;
import kotlin.Unit;
import app.scan.ui.ScanUiHelpers;
import kotlin.coroutines.Continuation;

public final class ScrollToItemAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LazyListState this$0;
    public final int $index;
    public final int $scrollOffset;

    public ScrollToItemAction(LazyListState lazyListState, int index, int scrollOffset, Continuation continuation) {
        super(2, continuation);
        this.this$0 = lazyListState;
        this.$index = index;
        this.$scrollOffset = scrollOffset;
    }

    @Override // B1.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured list state, index and offset into a fresh instance bound to the new
        // continuation.
        return new ScrollToItemAction(this.this$0, this.$index, this.$scrollOffset, continuation);
    }

    @Override // H1.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh action and runs its body at once with Unit. The body has no
        // suspension point, so the result is always Unit.
        ScrollToItemAction action = (ScrollToItemAction) create((ScrollScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // B1.SuspendLambda
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is thrown before any list state changes.
        ScanUiHelpers.throwOnFailure(result);
        this.this$0.probe.scrollTo(this.$index, this.$scrollOffset);
        this.this$0.probe.pending = null;
        EntryCache entryCache = this.this$0.entryCache;
        // The entries and the value are reset together, so later reads see neither the old entries
        // nor the old value.
        entryCache.entries.clear();
        entryCache.value = Defaults.EMPTY;
        entryCache.getClass();
        a_2 node = this.this$0.node;
        // The node may be unset, so k is called only when one exists.
        if (node != null) {
            node.k();
        }
        return Unit.INSTANCE;
    }
}
