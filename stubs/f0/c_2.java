// Stand-in for R8-merged helpers in package f0: Kotlin's coerce*/until/toUIntOrNull, Compose's clip/clipToBounds, Velocity(x, y), three material icons (t, v, x; a_4 and e cache icons), and the default LineBreak (j).
package f0;

public final class c_2 {
    public static b0.f_2 a_4, e;
    public static final int j = 0;
    private static b0.f_2 info, security, linkOff;

    public static float k(float value, float minimum) {
        return Math.max(value, minimum);
    }

    public static long l(long value) {
        return Math.max(value, 0L);
    }

    public static float m(float value, float maximum) {
        return Math.min(value, maximum);
    }

    public static float o(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        return value < minimum ? minimum : Math.min(value, maximum);
    }

    public static int p(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long q(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** until, as the N1.IntRange the callers iterate (kcoll). */
    public static N1.IntRange T(int start, int endExclusive) {
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(start, endExclusive);
        return new N1.IntRange(range.getFirst(), range.getLast());
    }

    /** String.toUIntOrNull(). */
    public static v1.j_2 S(String text) {
        try {
            return new v1.j_2(Integer.parseUnsignedInt(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Velocity(x, y), packed like an Offset. */
    public static long d(float x, float y) {
        return a.a_2.c(x, y);
    }

    public static R.Scope i(R.k_2 modifier, Object shape) {
        return R.Scope.add(modifier, "clip", shape);
    }

    public static R.Scope j(R.k_2 modifier) {
        return R.Scope.add(modifier, "clipToBounds");
    }

    /** Icons.Filled.Info. */
    public static b0.f_2 t() {
        return info != null ? info : (info = b0.e_2.icon("Filled.Info", false));
    }

    /** Icons.Filled.Security. */
    public static b0.f_2 v() {
        return security != null ? security : (security = b0.e_2.icon("Filled.Security", false));
    }

    /** Icons.Filled.LinkOff. */
    public static b0.f_2 x() {
        return linkOff != null ? linkOff : (linkOff = b0.e_2.icon("Filled.LinkOff", false));
    }
}
