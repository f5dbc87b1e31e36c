// Stand-in for Compose material3's Icon (IconKt.Icon): an Icon node with its content description.
package D;

import node.UiNode;

public final class Q_2 {
    public static void a(Object image, String contentDescription, Object modifier, long tint, F.s_2 composer, int changed,
            int defaults) {
        UiNode node = UiNode.emit(composer, "Icon");
        node.contentDescription = contentDescription;
        node.setModifier(modifier);
    }
}
