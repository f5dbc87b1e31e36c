// Stand-in for Compose's Size accessors, under the name one file gives it.
package geometry;

public class SizeMath {
    public static float width(long size) {
        return W.f_2.e(size);
    }

    public static float height(long size) {
        return W.f_2.b(size);
    }
}
