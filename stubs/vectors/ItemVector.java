// Stand-in for Compose's MutableVector under ModifierLocalManager's name: a growable array (add, removeAt, size, isNotEmpty).
package vectors;

public class ItemVector {
    public Object[] content;
    public int size;

    public ItemVector(Object[] initial) {
        content = initial;
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
        return true;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public boolean contains(Object element) {
        return java.util.Arrays.asList(content).subList(0, size).contains(element);
    }

    public boolean isNotEmpty() {
        return size != 0;
    }
}
