// Stand-in for Compose's ParcelableSnapshotMutableIntState (mutableIntStateOf): an int state whose
// change recomposes the content; a MutableIntState.
package androidx.compose.runtime;

public class ParcelableSnapshotMutableIntState implements runtime.MutableStateValue, MutableIntState {
    private volatile int value;

    public ParcelableSnapshotMutableIntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public int g() {
        return value;
    }

    public void setIntValue(int newValue) {
        int old = value;
        value = newValue;
        if (old != newValue) {
            F.s_2.stateWritten();
        }
    }

    public void h(int newValue) {
        setIntValue(newValue);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        setIntValue(((Number) newValue).intValue());
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + value + ")";
    }
}
