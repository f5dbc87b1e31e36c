// Stand-in for Compose's RoundedCornerShape(size) and CircleShape, under the name one file gives it.
package shapes;

public class ShapeFactory {
    public static final app.dimens.RoundedCornerShape CIRCLE = app.dimens.RoundedCornerShape.CIRCLE;

    public static app.dimens.RoundedCornerShape rounded(float dp) {
        return app.dimens.RoundedCornerShape.of(dp);
    }
}
