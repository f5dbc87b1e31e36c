// Stand-in for Compose's RoundedCornerShape(size dp), under the name one file gives it.
package app.ui.unit;

public class Dp {
    public static app.dimens.RoundedCornerShape dp(float size) {
        return app.dimens.RoundedCornerShape.of(size);
    }
}
