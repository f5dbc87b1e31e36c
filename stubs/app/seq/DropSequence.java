// Stand-in for Kotlin sequences R8 merged into one class (kotlin.sequences): built with a transformer it
// maps the source through it (TransformingSequence); kind 1 flattens a sequence of sequences
// (Sequence.flatten), kind 0 drops null elements (filterNotNull).
package app.seq;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class DropSequence implements Sequence {
    public final Sequence sequence;
    public final Function1 transformer;
    private final int kind;

    public DropSequence(Sequence sequence, Function1 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
        this.kind = 3;
    }

    public DropSequence(Sequence sequence, int kind) {
        this.sequence = sequence;
        this.transformer = null;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (transformer != null) return SequencesKt.map(sequence, transformer).iterator();
        return (kind == 1 ? SequencesKt.flatten(sequence) : SequencesKt.filterNotNull(sequence)).iterator();
    }
}
