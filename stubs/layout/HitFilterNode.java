// Stand-in for Compose's PointerInputModifierNode: sharesWithSiblings is sharePointerInputWithSiblings.
package layout;

public interface HitFilterNode {
    boolean sharesWithSiblings();
}
