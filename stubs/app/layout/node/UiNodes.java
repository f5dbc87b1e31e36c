// Another name for Compose's LayoutNode (its companion): the one stand-in is node.UiNode; this name only points at it.
package app.layout.node;

public class UiNodes extends node.UiNode {
}
