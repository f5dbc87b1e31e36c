// Stand-in for Compose's DelegatableNode traversal helpers (requireLayoutNode, MutableVector.pop, addLayoutNodeChildren).
package layout;

public final class NodeTraversal {
    private NodeTraversal() {
    }

    /** requireLayoutNode: modifier nodes here never get a coordinator, so this fails as Compose does for such a node. */
    public static androidx.compose.ui.node.a_2 requireLayoutNode(NodeMarker node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    public static androidx.compose.ui.a_2 popOrNull(vectors.ItemVector vector) {
        return vector == null || vector.size == 0 ? null : (androidx.compose.ui.a_2) vector.removeAt(vector.size - 1);
    }

    /** addLayoutNodeChildren: the layout nodes here are not linked into a tree, so there are no children to add. */
    public static void addChildren(vectors.ItemVector branches, androidx.compose.ui.a_2 node) {
    }
}
