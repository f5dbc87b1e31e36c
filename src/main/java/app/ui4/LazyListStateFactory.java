/*
 * Zero-argument factory that builds a new LazyListState from the captured first visible item index
 * and scroll offset each time it is invoked. This lets state creation wait until a caller asks for
 * it.
 */
package app.ui4;

import lang.LambdaBase;
import functions.Check;

public final class LazyListStateFactory extends LambdaBase implements Check {
    public final int $initialFirstVisibleItemIndex;
    public final int $initialFirstVisibleItemScrollOffset;

    public LazyListStateFactory(int initialFirstVisibleItemIndex, int initialFirstVisibleItemScrollOffset) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.$initialFirstVisibleItemIndex = initialFirstVisibleItemIndex;
        this.$initialFirstVisibleItemScrollOffset = initialFirstVisibleItemScrollOffset;
    }

    @Override // H1.Check
    public final Object invoke() {
        return new LazyListState(this.$initialFirstVisibleItemIndex, this.$initialFirstVisibleItemScrollOffset);
    }
}
