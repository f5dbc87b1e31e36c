// Stand-in for Compose's Transition<S>: c holds the target state; b() is the current state, which reaches the target at once; c() the current segment.
package m;

public class h0_2<S> {
    public final String label;
    private final F.d0_2 current;
    public final androidx.compose.runtime.ParcelableSnapshotMutableState c;

    public h0_2(Object initialState, String label) {
        this.label = label;
        current = F.u.K(initialState, F.Y_2.m);
        c = F.u.K(initialState, F.Y_2.m);
    }

    void animateTo(Object targetState) {
        if (!java.util.Objects.equals(c.getValue(), targetState)) {
            c.setValue(targetState);
        }
        if (!java.util.Objects.equals(current.getValue(), targetState)) {
            current.setValue(targetState);
        }
    }

    @SuppressWarnings("unchecked")
    public S b() {
        return (S) current.getValue();
    }

    public b0_2 c() {
        return new b0_2(current.getValue(), c.getValue());
    }

    /** onDisposed: the transition leaves the composition. */
    public void f() {
    }
}
