// Stand-in for Kotlin's IntProgressionIterator (kotlin.ranges): k tells whether a next value is left,
// a() returns it.
package N1;

import kotlin.collections.IntIterator;

public final class c_2 extends IntIterator {
    private final IntIterator iterator;
    public boolean k;

    public c_2(IntIterator iterator) {
        this.iterator = iterator;
        this.k = iterator.hasNext();
    }

    @Override public boolean hasNext() { return k; }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        k = iterator.hasNext();
        return value;
    }

    public int a() { return nextInt(); }
}
