// Stand-in for Kotlin's empty list singleton (kotlin.collections.EmptyList): a is the instance.
package w1;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

public final class t_2 extends AbstractList implements RandomAccess {
    public static final t_2 a = new t_2();
    private final List empty = CollectionsKt.emptyList();

    private t_2() {
    }

    @Override public Object get(int index) { return empty.get(index); }
    @Override public int size() { return 0; }
}
