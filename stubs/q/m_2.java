// Stand-in for Compose's BoxKt: Box(modifier), rememberBoxMeasurePolicy, placeInBox.
package q;

public class m_2 {
    /** Box(modifier): an empty box. */
    public static void a(R.k_2 modifier, F.s_2 composer, int changed) {
        node.UiNode n = node.UiNode.emit(composer, "Box");
        n.measurePolicy = layout.LayoutPolicy.box(R.a_2.a, false);
        n.setModifier(modifier);
    }

    public static layout.LayoutPolicy c(R.d_2 alignment, boolean propagateMinConstraints, F.s_2 composer) {
        return layout.LayoutPolicy.box(alignment, propagateMinConstraints);
    }

    /** placeInBox: nothing is laid out, so the child goes at the origin. */
    public static void b(k0.H_2 scope, k0.I_2 placeable, k0.z measurable, G0.l_2 layoutDirection, int boxWidth, int boxHeight, R.d_2 alignment) {
        k0.H_2.c(placeable, 0, 0, 0f);
    }
}
