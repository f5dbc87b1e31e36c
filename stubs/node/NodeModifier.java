// Stand-in for the part of Compose's modifier nodes that reaches a LayoutNode: a modifier (or
// chain) that hands the node its click/toggle callbacks and semantics (text, description...).
package node;

public interface NodeModifier {
    void applyTo(UiNode node);
}
