// Stand-in for Compose's node helpers the layout coordinators call under one name: requireOwner and
// calculateAlignmentAndPlaceChildAsNeeded.
package layout;

public final class MissingPath {
    private MissingPath() {
    }

    /** requireOwner: the layout nodes here are never attached to an owner. */
    public static StateHolder requireOwner(androidx.compose.ui.node.a_2 layoutNode) {
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }

    /** NodeKind(mask): a kind is its mask here. */
    public static int maskOf(int mask) {
        return mask;
    }

    public static androidx.compose.ui.a_2 pop(collection.MutableVector vector) {
        return NodeTraversal.popOrNull(vector);
    }

    /** Nothing is measured, so no alignment line has a position (AlignmentLine.Unspecified). */
    public static int computeAlignment(measure.PlaceableItem placeable, measure.AlignmentLine alignmentLine) {
        return Integer.MIN_VALUE;
    }
}
