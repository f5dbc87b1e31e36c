// Stand-in for Compose's Brush companion (Brush.Companion): gradient factories.
package C0;

public class BrushFactory {
    public static final BrushFactory INSTANCE = new BrushFactory();

    /** Brush.horizontalGradient(colors). */
    public static X.y_2 createGradient(java.util.List colors) {
        return new X.y_2(colors, null, W.c_2.b, W.c_2.pack(Float.POSITIVE_INFINITY, 0f), 0);
    }
}
