// Stand-in for Kotlin's empty set singleton (kotlin.collections.EmptySet): a is the instance.
package w1;

import java.util.AbstractSet;
import java.util.Iterator;

import kotlin.collections.SetsKt;

public final class v_2 extends AbstractSet {
    public static final v_2 a = new v_2();

    private v_2() {
    }

    @Override public Iterator iterator() { return SetsKt.emptySet().iterator(); }
    @Override public int size() { return 0; }
}
