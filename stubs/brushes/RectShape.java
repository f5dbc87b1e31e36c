// Stand-in for Compose's RectangleShape, with Brush.verticalGradient, under the name some files give it.
package brushes;

public class RectShape extends C0.l_2 implements geometry.BasicShape {
    public RectShape() {
        super((android.content.Context) null);
    }

    /** Brush.verticalGradient(colors, startY, endY) with defaults. */
    public static graphics.GradientBrush verticalGradient(java.util.List colors, float startY, float endY, int mask) {
        if ((mask & 2) != 0) startY = 0f;
        if ((mask & 4) != 0) endY = Float.POSITIVE_INFINITY;
        return new graphics.GradientBrush(colors, null, W.c_2.pack(0f, startY), W.c_2.pack(0f, endY), 0);
    }
}
