// Stand-in for Kotlin's IntRange (kotlin.ranges.IntRange) as R8 merged it with IntProgression
// (first, last, step); b is contains.
package N1;

import kotlin.ranges.IntProgression;

public class d_2 extends IntProgression {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public c_2 iterator() { return new c_2(super.iterator()); }

    public boolean b(int value) { return getFirst() <= value && value <= getLast(); }
}
