// Stand-in for Compose's CornerRadius(x, y): two floats packed in a long, x high.
package shapes;

public class Corners {
    public static long radius(float x, float y) {
        return W.c_2.pack(x, y);
    }
}
