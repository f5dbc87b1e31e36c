// Stand-in for Compose foundation's LazyListState: H its Saver; nothing is measured, so the list never scrolls (c/h: can scroll back/forward).
package r;

public class x_2 {
    /** LazyListState.Saver: saves the first visible item index and offset. */
    public static final C.s_2 H = new C.s_2(
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, state) -> java.util.Arrays.asList(
                    ((x_2) state).firstVisibleItemIndex, ((x_2) state).firstVisibleItemScrollOffset),
            (kotlin.jvm.functions.Function1<Object, Object>) saved -> new x_2(((java.util.List<Integer>) saved).get(0),
                    ((java.util.List<Integer>) saved).get(1)));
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
