// Stand-in for Kotlin's intermediate sequences (kotlin.sequences: FilteringSequence,
// TransformingSequence) as one type: it yields the elements of the sequence it wraps.
package app.seq;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public class LazySequence implements Sequence {
    private final Sequence sequence;

    public LazySequence(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() { return sequence.iterator(); }
}
