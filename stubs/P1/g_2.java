// Stand-in for Kotlin's FilteringSequence (kotlin.sequences, behind filter).
package P1;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class g_2 implements Sequence {
    private final Sequence sequence;

    public g_2(Sequence source, Function1 predicate) {
        this.sequence = SequencesKt.filter(source, predicate);
    }

    @Override
    public Iterator iterator() { return sequence.iterator(); }
}
