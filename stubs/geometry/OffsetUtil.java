// Stand-in for Compose's Offset accessors and Offset.Zero, under the name one file gives it.
package geometry;

public class OffsetUtil {
    public static final long ZERO_OFFSET = W.c_2.b;

    public static float getX(long offset) {
        return W.c_2.d(offset);
    }

    public static float getY(long offset) {
        return W.c_2.e(offset);
    }
}
