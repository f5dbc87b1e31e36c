// Stand-in for two Kotlin sequences R8 merged into one class: kind 0 the lines of a reader
// (kotlin.io.LinesSequence), kind 1 an Iterable as a sequence (CollectionsKt.asSequence).
package F1;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

public final class e_2 implements Sequence {
    private final int kind;
    private final Object source;

    public e_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return kind == 0 ? TextStreamsKt.lineSequence((BufferedReader) source).iterator()
                : CollectionsKt.asSequence((Iterable) source).iterator();
    }
}
