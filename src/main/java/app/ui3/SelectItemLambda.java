/*
 * Maps a selected index to an item and forwards it to whatever callback the onSelect state holds
 * at that moment. Variant 0 forwards SourceStatus items as they are, and other variants forward
 * the second element of a pair. When getOrNullAt returns null, nothing is called.
 */
package app.ui3;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import routes.SourceStatus;

import runtime.MutableStateValue;
import runtime.StateValue;

import app.scan.ui.ListUtils;

public final class SelectItemLambda extends Lambda implements H1.c_2.ByInvoke {
    public final int variant;
    public final StateValue itemsState;
    /**
     * The state holds a Function1 and is read on each invoke, so a newer handler takes effect
     * without rebuilding this lambda.
     */
    public final StateValue onSelect;

    public SelectItemLambda(final MutableStateValue itemsState, final MutableStateValue onSelect, final int variant) {
        super(1);
        this.variant = variant;
        this.itemsState = itemsState;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(final Object arg) {
        switch (variant) {
            default:
                final Pair entry = (Pair) ListUtils.getOrNullAt(((Number) arg).intValue(), (List) itemsState.getValue());
                if (entry != null) {
                    ((Function1) onSelect.getValue()).invoke(entry.getSecond());
                }
                return Unit.INSTANCE;
            case 0:
                final SourceStatus status = (SourceStatus) ListUtils.getOrNullAt(((Number) arg).intValue(), (List) itemsState.getValue());
                if (status != null) {
                    ((Function1) onSelect.getValue()).invoke(status);
                }
                return Unit.INSTANCE;
        }
    }
}
