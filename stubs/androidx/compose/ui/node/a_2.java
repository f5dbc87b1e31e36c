// Stand-in for Compose's LayoutNode as the files reach it: its modifier node chain (D), semantics and remeasure.
// Nothing is measured or placed here, so the node chain is empty and every node has the same z order.
package androidx.compose.ui.node;

import java.util.Comparator;

public class a_2 {
    /** ZComparator: by z-index, then placement order; nothing is placed, so all nodes compare equal. */
    public static final Comparator P = (x, y) -> 0;
    /** nodes (the modifier node chain). */
    public final layout.NodeSequence D = new layout.NodeSequence();
    /** lookaheadRoot: there is no lookahead here. */
    public a_2 k;

    /** parent: the layout nodes here are not linked into a tree, so there is none. */
    public a_2 q() {
        return null;
    }

    /** layoutDelegate: o is its measure pass. */
    public final layout.LayoutDelegate E = new layout.LayoutDelegate();
    /** measurePolicy (none is set here). */
    public measure.MeasureRule w;

    /** zSortedChildren; t() children: the layout nodes here are not linked into a tree, so there are none. */
    public collection.MutableVector s() {
        return new collection.MutableVector(new Object[0]);
    }

    public collection.MutableVector t() {
        return s();
    }

    /** isPlaced: nothing is placed here. */
    public boolean C() {
        return false;
    }

    /** draw(canvas): nothing is drawn here. */
    public void j(graphics.DrawScope canvas) {
    }

    /** forceRemeasure: nothing is measured. */
    public void k() {
    }

    /** collapsedSemantics: no semantics modifier reaches this node. */
    public s0.i_2 n() {
        return null;
    }
}
