// Stand-in for Compose's Size accessors, under the name one file gives it.
package geometry;

public class SizeUtil {
    public static float getWidth(long size) {
        return W.f_2.e(size);
    }

    public static float getHeight(long size) {
        return W.f_2.b(size);
    }

    public static float getMinDimension(long size) {
        return W.f_2.d(size);
    }
}
