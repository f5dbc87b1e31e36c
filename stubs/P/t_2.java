// Stand-in for Compose's SnapshotStateList: a list whose changes recompose its readers (through a state it bumps).
package P;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import java.util.ArrayList;

public class t_2 extends java.util.AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();
    private final ParcelableSnapshotMutableState version = new ParcelableSnapshotMutableState(0, F.Y_2.m);

    private void read() {
        version.getValue();
    }

    private void changed() {
        version.setValue((Integer) version.getValue() + 1);
    }

    @Override
    public Object get(int index) {
        read();
        return items.get(index);
    }

    @Override
    public int size() {
        read();
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        changed();
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        changed();
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        changed();
        return old;
    }

    @Override
    public java.util.ListIterator<Object> listIterator() {
        read();
        return new z(this, 0);
    }
}
