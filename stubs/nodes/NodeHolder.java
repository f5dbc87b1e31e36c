// Stand-in for Compose's holder of a layout node and its place in a traversal order, which two kinds of the
// R8-merged comparators (app.model.ChainedComparator 2 and 3) compare.
package nodes;

public final class NodeHolder {
    public final androidx.compose.ui.node.a_2 layoutNode;
    public final int order;

    public NodeHolder(androidx.compose.ui.node.a_2 layoutNode, int order) {
        this.layoutNode = layoutNode;
        this.order = order;
    }
}
