// Stand-in for Compose foundation's LazyListScrollPosition: firstState the first visible index, secondState its
// scroll offset, pending the last known first item key.
package app.ui4;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class ScrollPosition {
    public final ParcelableSnapshotMutableIntState firstState;
    public final ParcelableSnapshotMutableIntState secondState;
    public Object pending;

    public ScrollPosition(int index, int scrollOffset) {
        firstState = new ParcelableSnapshotMutableIntState(index);
        secondState = new ParcelableSnapshotMutableIntState(scrollOffset);
    }

    /** requestPosition(index, scrollOffset). */
    public void scrollTo(int index, int scrollOffset) {
        firstState.setIntValue(index);
        secondState.setIntValue(scrollOffset);
    }
}
