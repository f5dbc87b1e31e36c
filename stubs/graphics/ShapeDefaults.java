// Stand-in for Compose's RectangleShape and the Brush companion, under the name some files give it.
package graphics;

public class ShapeDefaults {
    public static final brushes.RectShape RECTANGLE = BrushBase.RECTANGLE;
    public static final C0.BrushFactory DEFAULT = C0.BrushFactory.INSTANCE;
}
