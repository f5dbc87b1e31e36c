// Stand-in for Compose's Modifier (androidx.compose.ui.Modifier): a plain chain of elements. Nothing is measured or
// drawn; an element may hand its node a click/toggle callback or semantics through applyTo.
package R;

public interface k_2 extends node.NodeModifier {
    @Override
    default void applyTo(node.UiNode node) {
    }

    /** then(other). */
    default Scope e(k_2 other) {
        return Scope.chain(this, other);
    }

    default Scope then(k_2 other) {
        return e(other);
    }
}
