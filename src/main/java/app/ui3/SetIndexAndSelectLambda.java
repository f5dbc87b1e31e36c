/*
 * Works like SelectItemLambda, but first passes the index to indexState.h and then looks up the
 * item and forwards it to the callback held in onSelect. Variant 0 forwards SourceStatus items,
 * and other variants forward the second element of a pair.
 */
package app.ui3;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import routes.SourceStatus;

import runtime.MutableStateValue;
import runtime.StateValue;

import app.scan.ui.ListUtils;

public final class SetIndexAndSelectLambda extends Lambda implements H1.c_2.ByInvoke {
    public final int variant;
    /**
     * Receives every index passed to invoke, whether or not an item exists there.
     */
    public final ParcelableSnapshotMutableIntState indexState;
    public final StateValue itemsState;
    public final StateValue onSelect;

    public SetIndexAndSelectLambda(final ParcelableSnapshotMutableIntState indexState, final MutableStateValue itemsState,
            final MutableStateValue onSelect, final int variant) {
        super(1);
        this.variant = variant;
        this.indexState = indexState;
        this.itemsState = itemsState;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(final Object arg) {
        switch (variant) {
            case 0: {
                final int intValue = ((Number) arg).intValue();
                // h runs before the lookup and regardless of its result, so out-of-range indexes
                // still reach indexState even though no callback fires.
                this.indexState.h(intValue);
                final SourceStatus status = (SourceStatus) ListUtils.getOrNullAt(intValue, (List) this.itemsState.getValue());
                if (status != null) {
                    ((Function1) this.onSelect.getValue()).invoke(status);
                }
                return Unit.INSTANCE;
            }
            default: {
                final int intValue = ((Number) arg).intValue();
                this.indexState.h(intValue);
                final Pair entry = (Pair) ListUtils.getOrNullAt(intValue, (List) this.itemsState.getValue());
                if (entry != null) {
                    ((Function1) this.onSelect.getValue()).invoke(entry.getSecond());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
