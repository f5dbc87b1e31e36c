// Stand-in for Compose's RoundedCornerShape(size), CircleShape and RectangleShape, under the name some files give it.
package shapes;

public class Shapes {
    public static final app.dimens.RoundedCornerShape circle = app.dimens.RoundedCornerShape.CIRCLE;
    public static final brushes.RectShape RECTANGLE = graphics.BrushBase.RECTANGLE, RectangleShape = RECTANGLE;

    public static app.dimens.RoundedCornerShape rounded(float dp) {
        return app.dimens.RoundedCornerShape.of(dp);
    }
}
