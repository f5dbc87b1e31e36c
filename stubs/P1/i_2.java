// Stand-in for Kotlin's DelimitedRangesSequence (kotlin.text, the pieces of a string between
// delimiters): here it yields the pieces themselves.
package P1;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class i_2 implements Sequence {
    private final Sequence pieces;

    public i_2(Sequence pieces) {
        this.pieces = pieces;
    }

    @Override
    public Iterator iterator() { return pieces.iterator(); }
}
