// Stand-in for Compose's MutableIntState (an int state, intValue); ParcelableSnapshotMutableIntState is one.
package androidx.compose.runtime;

public interface MutableIntState {
    int getIntValue();

    void setIntValue(int value);
}
