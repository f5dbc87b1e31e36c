// Another name for Compose's LayoutNode (its companion): the one stand-in is node.UiNode; this name only points at it.
package app.ui.node;

public class UiNode extends node.UiNode {
}
