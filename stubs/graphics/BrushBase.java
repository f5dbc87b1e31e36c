// Stand-in for Compose's Brush as one file names it (every brush here is one), with RectangleShape.
package graphics;

public abstract class BrushBase extends X.Brush {
    public static final brushes.RectShape RECTANGLE = new brushes.RectShape();
}
