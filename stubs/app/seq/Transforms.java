// Stand-in for Kotlin's sequence operations (kotlin.sequences.SequencesKt: filter, map).
package app.seq;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Transforms {
    private Transforms() {
    }

    /** filter */
    public static LazySequence transform(Sequence sequence, Function1 predicate) { return new LazySequence(SequencesKt.filter(sequence, predicate)); }

    /** map */
    public static StringList map(Sequence sequence, Function1 transform) { return new StringList(SequencesKt.map(sequence, transform)); }
}
