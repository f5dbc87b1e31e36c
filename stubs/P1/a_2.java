// Stand-in for Kotlin's ConstrainedOnceSequence (kotlin.sequences, behind constrainOnce).
package P1;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class a_2 implements Sequence {
    private final Sequence sequence;

    public a_2(Sequence source) {
        this.sequence = SequencesKt.constrainOnce(source);
    }

    @Override
    public Iterator iterator() { return sequence.iterator(); }
}
