// Stand-in for Kotlin's sequence operations (kotlin.sequences.SequencesKt: map, take, toList);
// sequences.Sequences is the same class. INSTANCE is the object the files read.
package app.seq;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Sequences {
    public static final Sequences INSTANCE = new Sequences();

    private Sequences() {
    }

    /** map */
    public static LazySequence map(Sequence sequence, Function1 transform) { return new LazySequence(SequencesKt.map(sequence, transform)); }

    /** take */
    public static Sequence take(Sequence sequence, int n) { return SequencesKt.take(sequence, n); }

    /** toList */
    public static List toList(Sequence sequence) { return SequencesKt.toList(sequence); }
}
