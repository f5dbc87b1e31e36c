// Stand-in for Compose foundation's ScrollState: a its value state (the scroll offset in px); q its Saver (C.s_2). Nothing is laid out here, so the offset only changes when set.
package n;

public class z0_2 implements scroll.ScrollPosition {
    /** ScrollState.Saver: saves the offset, restores a state at that offset. */
    public static final C.s_2 q = new C.s_2(
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, state) -> ((z0_2) state).getValue(),
            (kotlin.jvm.functions.Function1<Object, Object>) value -> new z0_2((Integer) value));
    public final androidx.compose.runtime.ParcelableSnapshotMutableState a;

    public z0_2(int initial) {
        a = F.u.K(initial, F.Y_2.m);
    }

    public int getValue() {
        return (Integer) a.getValue();
    }
}
