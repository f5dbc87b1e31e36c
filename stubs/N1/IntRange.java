// Stand-in for Kotlin's IntRange (kotlin.ranges.IntRange) under the name the files import; the range
// itself is N1.d_2.
package N1;

public class IntRange extends d_2 {
    public IntRange(int first, int last) {
        super(first, last, 1);
    }
}
