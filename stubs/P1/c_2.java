// Stand-in for two Kotlin sequences R8 merged into one class (kotlin.sequences): kind 3 maps the
// source b through c (TransformingSequence), kind 0 drops repeats (DistinctSequence).
package P1;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class c_2 implements Sequence {
    public final Sequence b;
    public final H1.c_2 c;

    public c_2(Sequence source, H1.c_2 transformer, int kind) {
        this.b = source;
        this.c = transformer;
    }

    public c_2(Sequence source, int kind) {
        this.b = source;
        this.c = null;
    }

    @Override
    public Iterator iterator() {
        return (c != null ? SequencesKt.map(b, c) : SequencesKt.distinct(b)).iterator();
    }
}
