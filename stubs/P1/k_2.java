// Stand-in for Kotlin's sequence operations (kotlin.sequences.SequencesKt).
package P1;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {
    private k_2() {
    }

    /** constrainOnce */
    public static Sequence V(Sequence sequence) { return new a_2(sequence); }

    /** filter */
    public static g_2 W(Sequence sequence, Function1 predicate) { return new g_2(sequence, predicate); }

    /** mapNotNull */
    public static Sequence Z(Sequence sequence, Function1 transform) { return SequencesKt.mapNotNull(sequence, transform); }

    /** toList */
    public static List b0(Sequence sequence) { return SequencesKt.toList(sequence); }
}
