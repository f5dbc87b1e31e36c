// Stand-in for Compose foundation's ScrollState: a its value state (the scroll offset in px); q its Saver. Nothing is laid out here, so the offset only changes when set.
package n;

public class z0_2 implements scroll.ScrollPosition {
    public static final Object q = "ScrollState.Saver";
    public final androidx.compose.runtime.ParcelableSnapshotMutableState a;

    public z0_2(int initial) {
        a = F.u.K(initial, F.Y_2.m);
    }

    public int getValue() {
        return (Integer) a.getValue();
    }

    /** scrollTo(value) without animation. */
    public Object scrollTo(int value, kotlin.coroutines.Continuation continuation) {
        a.setValue(Math.max(0, value));
        return kotlin.Unit.INSTANCE;
    }
}
