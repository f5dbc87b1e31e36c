/*
 * Holds a single LazyListState behind the DarkTone interface.
 */
package app.ui4;

import R.DarkTone;

public final class LazyListStateHolder implements DarkTone {
    public final LazyListState state;

    public LazyListStateHolder(LazyListState lazyListState) {
        this.state = lazyListState;
    }
}
