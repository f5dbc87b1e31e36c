// Stand-in for Compose's ParcelableSnapshotMutableState (what mutableStateOf makes): a value whose
// change, as the policy judges it, recomposes the content.
package androidx.compose.runtime;

public class ParcelableSnapshotMutableState implements runtime.MutableStateValue {
    private volatile Object value;
    private final F.Y_2 policy;

    public ParcelableSnapshotMutableState(Object value, F.Y_2 policy) {
        this.value = value;
        this.policy = policy == null ? F.Y_2.m : policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        if (!policy.equivalent(old, newValue)) {
            F.s_2.stateWritten();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
