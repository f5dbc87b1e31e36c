// Stand-in for Compose foundation's LazyListState: H its Saver; nothing is measured, so the list never scrolls (c/h: can scroll back/forward).
package r;

public class x_2 {
    public static final Object H = "LazyListState.Saver";
    public final androidx.compose.runtime.ParcelableSnapshotMutableState l = F.u.K(new p_2(), F.Y_2.m);
    public final androidx.compose.runtime.ParcelableSnapshotMutableState D = F.u.K(kotlin.Unit.INSTANCE, F.Y_2.m);
    public p_2 b;
    public boolean a_4;
    public float n;
    public androidx.compose.ui.node.a_2 u_2;
    public final int firstVisibleItemIndex, firstVisibleItemScrollOffset;

    public x_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    public boolean c() {
        return false;
    }

    public boolean h() {
        return false;
    }

    /** applyMeasureResult(result, isLookingAhead, visibleItemsStayedTheSame). */
    public void a(p_2 result, boolean lookahead, boolean sameItems) {
        b = result;
    }

    /** notifyPrefetchOnScroll(delta, layoutInfo). */
    public void b(float delta, p_2 layoutInfo) {
    }
}
