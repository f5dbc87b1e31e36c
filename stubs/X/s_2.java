// Stand-in for Compose's Color (androidx.compose.ui.graphics.Color): an sRGB colour packed in a long, ARGB in the high 32 bits.
package X;

public class s_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;
    public static final long f = 0L;
    public static final long g = 16L;
    public final long a;

    public s_2(long value) {
        this.a = value;
    }

    /** Color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00FFFFFF00000000L) | ((long) a << 56);
    }

    /** Color.alpha. */
    public static float d(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    static float ch(long color, int shift) {
        return ((color >>> (32 + shift)) & 0xFF) / 255f;
    }

    static long of(float a, float r, float g, float bl) {
        long argb = ((long) Math.round(a * 255) << 24) | ((long) Math.round(r * 255) << 16) | ((long) Math.round(g * 255) << 8) | Math.round(bl * 255);
        return argb << 32;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s_2 && ((s_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Color(#" + Long.toHexString(a >>> 32) + ")";
    }
}
