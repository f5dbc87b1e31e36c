// Stand-in for Compose's RoundedCornerShape(size) and CircleShape, under the name one file gives it.
package app.dimens;

public class DpUtils {
    public static final RoundedCornerShape CIRCLE = RoundedCornerShape.CIRCLE;

    public static RoundedCornerShape rounded(float dp) {
        return RoundedCornerShape.of(dp);
    }
}
