// Stand-in for Compose's Constraints (androidx.compose.ui.unit.Constraints): min/max width and height packed in a long,
// 16 bits each (minW, maxW, minH, maxH from the low end); 0xFFFF in a max field means unbounded (Integer.MAX_VALUE).
package G0;

public class a_2 {
    public static final int INFINITY = Integer.MAX_VALUE;
    public final long a;

    public a_2(long value) {
        this.a = value;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth, false) | field(maxWidth, true) << 16 | field(minHeight, false) << 32 | field(maxHeight, true) << 48;
    }

    private static long field(int v, boolean max) {
        if (max && v == INFINITY) return 0xFFFF;
        return Math.max(0, Math.min(v, 0xFFFE));
    }

    private static int get(long c, int shift, boolean max) {
        int v = (int) ((c >>> shift) & 0xFFFF);
        return max && v == 0xFFFF ? INFINITY : v;
    }

    /** Constraints.fixed(width, height). */
    public static long fixed(int width, int height) {
        return pack(width, width, height, height);
    }

    /** hasBoundedWidth. */
    public static boolean d(long c) {
        return f(c) != INFINITY;
    }

    /** hasBoundedHeight. */
    public static boolean c(long c) {
        return e(c) != INFINITY;
    }

    /** maxHeight. */
    public static int e(long c) {
        return get(c, 48, true);
    }

    /** maxWidth. */
    public static int f(long c) {
        return get(c, 16, true);
    }

    /** minHeight. */
    public static int g(long c) {
        return get(c, 32, false);
    }

    /** minWidth. */
    public static int h(long c) {
        return get(c, 0, false);
    }
}
