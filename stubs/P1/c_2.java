// Stand-in for Kotlin sequences R8 merged into one class (kotlin.sequences): kind 3 maps the source b
// through c (TransformingSequence), kind 1 flattens a sequence of sequences, kind 0 drops nulls
// (filterNotNull). app.seq.DropSequence is the same class under another name.
package P1;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class c_2 implements Sequence {
    public final Sequence b;
    public final H1.c_2 c;
    private final int kind;

    public c_2(Sequence source, Function1 transformer, int kind) {
        this.b = source;
        this.c = transformer instanceof H1.c_2 ? (H1.c_2) transformer : transformer::invoke;
        this.kind = kind;
    }

    public c_2(Sequence source, int kind) {
        this.b = source;
        this.c = null;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (c != null) return SequencesKt.map(b, c).iterator();
        return (kind == 1 ? SequencesKt.flatten(b) : SequencesKt.filterNotNull(b)).iterator();
    }
}
