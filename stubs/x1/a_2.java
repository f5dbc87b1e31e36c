// Stand-in for Kotlin's list builder (kotlin.collections.builders.ListBuilder, behind buildList).
package x1;

import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.collections.builders.ListBuilder;

public class a_2 extends AbstractList implements RandomAccess {
    private final ListBuilder backing = new ListBuilder();

    /** Makes the list read-only and returns it. */
    public a_2 build() {
        backing.build();
        return this;
    }

    @Override public Object get(int index) { return backing.get(index); }
    @Override public int size() { return backing.size(); }
    @Override public Object set(int index, Object element) { return backing.set(index, element); }
    @Override public void add(int index, Object element) { backing.add(index, element); }
    @Override public Object remove(int index) { return backing.remove(index); }
}
