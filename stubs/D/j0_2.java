// Stand-in for Compose material3's Surface: a Surface node around its content.
package D;

import node.UiNode;

public final class j0_2 {
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, F.s_2 composer, int changed, int defaults) {
        UiNode node = UiNode.begin(composer, "Surface");
        node.setModifier(modifier);
        F.c_2.invoke2(content, composer, 0);
        UiNode.end(composer);
    }
}
