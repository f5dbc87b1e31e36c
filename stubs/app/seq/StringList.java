// Stand-in for Kotlin's TransformingSequence (kotlin.sequences, behind map).
package app.seq;

import kotlin.sequences.Sequence;

public final class StringList extends LazySequence {
    public StringList(Sequence sequence) {
        super(sequence);
    }
}
