// Stand-in for Compose's Color(argb: Long) and RectangleShape, under the name one file gives it.
package graphics;

public class GraphicsDefaults {
    public static final brushes.RectShape rectangleShape = BrushBase.RECTANGLE;

    public static long color(long argb) {
        return X.o_2.c(argb);
    }
}
