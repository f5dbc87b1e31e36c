// Stand-in for the iterator of Kotlin's FilteringSequence (kotlin.sequences): the elements of the
// given iterator that the predicate accepts.
package app.seq;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class FilteringIterator implements Iterator {
    private final Iterator iterator;

    public FilteringIterator(Iterator source, Function1 predicate) {
        this.iterator = SequencesKt.filter(SequencesKt.asSequence(source), predicate).iterator();
    }

    @Override public boolean hasNext() { return iterator.hasNext(); }
    @Override public Object next() { return iterator.next(); }
}
