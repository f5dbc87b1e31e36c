// Stand-in for Compose material3's HorizontalDivider: a Divider node.
package app.ui.material;

public final class DividerDefs {
    public static void HorizontalDivider(Object modifier, float thickness, long color, F.s_2 composer, int changed) {
        node.UiNode.emit(composer, "Divider").setModifier(modifier);
    }
}
