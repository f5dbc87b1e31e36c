// Another name for Compose foundation's LazyListState: the one stand-in is r.x_2; this name adds the members the
// app/ui4 files reach: probe (its scroll position), entryCache (its item animator), node (its remeasurement) and scroll.
package app.ui4;

import kotlin.jvm.functions.Function2;

public class LazyListState extends r.x_2 {
    public final ScrollPosition probe;
    public final EntryCache entryCache = new EntryCache();
    public androidx.compose.ui.node.a_2 node;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
        probe = new ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** scroll(priority, block): nothing is measured, so the block runs at once in a scope that scrolls nothing. */
    public Object scroll(Object priority, Function2 block, kotlin.coroutines.Continuation continuation) {
        return block.invoke(new o.ScrollScope() {
        }, continuation);
    }
}
