// Stand-in for Compose's MutableVector: an array-backed list; a is the array, k (also d) the size.
package H;

public class h_2 {
    public Object[] a;
    public int k;
    public int d;

    public h_2(Object[] content) {
        this.a = content;
    }

    /** add(element). */
    public void b(Object element) {
        if (k == a.length) a = java.util.Arrays.copyOf(a, Math.max(16, a.length * 2));
        a[k++] = element;
        d = k;
    }

    /** removeAt(index). */
    public Object l(int index) {
        Object old = a[index];
        System.arraycopy(a, index + 1, a, index, k - index - 1);
        a[--k] = null;
        d = k;
        return old;
    }
}
