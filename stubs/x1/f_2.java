// Stand-in for Kotlin's set builder (kotlin.collections.builders.SetBuilder, behind buildSet): a is
// its backing map builder, b the empty read-only set.
package x1;

import java.util.AbstractSet;
import java.util.Iterator;

public class f_2 extends AbstractSet {
    public static final f_2 b = new f_2();
    static {
        b.a.b();
    }

    public final d_2 a = new d_2();

    @Override public boolean add(Object element) { return a.put(element, Boolean.TRUE) == null; }
    @Override public boolean contains(Object element) { return a.containsKey(element); }
    @Override public Iterator iterator() { return a.keySet().iterator(); }
    @Override public int size() { return a.q; }
}
