// Stand-in for Compose's Offset (androidx.compose.ui.geometry.Offset): x and y floats packed in a long, x high.
package W;

public class c_2 {
    /** Offset.Zero. */
    public static final long b = 0L;
    /** Offset.Infinite. */
    public static final long c = pack(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    /** Offset.Unspecified. */
    public static final long d = pack(Float.NaN, Float.NaN);
    public final long a_4;

    public c_2(long value) {
        this.a_4 = value;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Offset.x. */
    public static float d(long o) {
        return Float.intBitsToFloat((int) (o >>> 32));
    }

    /** Offset.y. */
    public static float e(long o) {
        return Float.intBitsToFloat((int) o);
    }

    /** Offset.plus. */
    public static long f(long o, long other) {
        return pack(d(o) + d(other), e(o) + e(other));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).a_4 == a_4;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a_4);
    }
}
