// Stand-in for Compose's c_2 (skeleton, cui-b).
package f0;

public class c_2 {
    // Kotlin's ranges helpers (kotlin.ranges.RangesKt), added by kcoll.
    /** until */
    public static N1.IntRange T(int from, int until) { return new N1.IntRange(from, until - 1); }

    /** coerceAtLeast */
    public static float k(float value, float minimum) { return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum); }

    /** coerceAtLeast(0) */
    public static long l(long value) { return kotlin.ranges.RangesKt.coerceAtLeast(value, 0L); }

    /** coerceAtMost */
    public static float m(float value, float maximum) { return kotlin.ranges.RangesKt.coerceAtMost(value, maximum); }

    /** coerceIn */
    public static float o(float value, float minimum, float maximum) { return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum); }

    /** coerceIn */
    public static int p(int value, int minimum, int maximum) { return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum); }

    /** coerceIn */
    public static long q(long value, long minimum, long maximum) { return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum); }

    /** toUIntOrNull */
    public static v1.j_2 S(String s) {
        kotlin.UInt parsed = kotlin.text.UStringsKt.toUIntOrNull(s);
        return parsed != null ? new v1.j_2(parsed.hashCode()) : null; // a UInt's hash is its bits
    }
}
