// Stand-in for Compose's Modifier.graphicsLayer(block), under the name DropletBoxContent gives it: hands on to
// androidx.compose.ui.graphics.a_2; and Size(width, height) as BackgroundDrawLambda calls it.
package ext;

public final class UiExt {
    public static ui.UiModifier withBlock(R.k_2 modifier, Object block) {
        return androidx.compose.ui.graphics.a_2.a(modifier, block);
    }

    /** Size(width, height), packed as Compose packs it (width high). */
    public static long size(float width, float height) {
        return a.a_2.c(width, height);
    }
}
