// Stand-in for Compose's StateListIterator over a SnapshotStateList.
package P;

import java.util.ListIterator;

public class z implements ListIterator<Object> {
    private final ListIterator<Object> inner;

    public z(java.util.List<Object> list, int index) {
        this.inner = new java.util.ArrayList<>(list).listIterator(index);
    }

    public boolean hasNext() { return inner.hasNext(); }

    public Object next() { return inner.next(); }

    public boolean hasPrevious() { return inner.hasPrevious(); }

    public Object previous() { return inner.previous(); }

    public int nextIndex() { return inner.nextIndex(); }

    public int previousIndex() { return inner.previousIndex(); }

    public void remove() { throw new UnsupportedOperationException(); }

    public void set(Object o) { throw new UnsupportedOperationException(); }

    public void add(Object o) { throw new UnsupportedOperationException(); }
}
