// Stand-in for Compose's RectangleShape holder, under the name one file gives it.
package graphics;

public class BrushBase {
    public static final brushes.RectShape RECTANGLE = new brushes.RectShape();
}
