/*
 * Saver function for LazyListState. It takes the probe's two snapshot int states and returns their
 * values as a two-element list: index 0 from firstState and index 1 from secondState.
 */
package app.ui4;

import kotlin.jvm.functions.Function2;
import lang.LambdaBase;
import O.CharsetHolder;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import app.scan.ui.ListUtils2;

public final class ScrollBoundsLambda extends LambdaBase implements Function2 {
    /**
     * Captures nothing, so one shared instance serves every call; arity 2 matches the saver scope
     * and state arguments.
     */
    public static final ScrollBoundsLambda INSTANCE = new ScrollBoundsLambda(2);

    @Override // H1.Function2
    public final Object invoke(Object saverScope, Object stateValue) {
        CharsetHolder listSaver = (CharsetHolder) saverScope;
        LazyListState it = (LazyListState) stateValue;
        Integer[] values = new Integer[2];
        // Both casts throw ClassCastException if the probe holds a different state type.
        ParcelableSnapshotMutableIntState firstState = (ParcelableSnapshotMutableIntState) it.probe.firstState;
        values[0] = Integer.valueOf(firstState.g());
        ParcelableSnapshotMutableIntState secondState = (ParcelableSnapshotMutableIntState) it.probe.secondState;
        values[1] = Integer.valueOf(secondState.g());
        return ListUtils2.listOf(values);
    }

    public ScrollBoundsLambda(int arity) {
        super(arity);
    }
}
