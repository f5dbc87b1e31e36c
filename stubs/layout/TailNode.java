// Stand-in for Compose's TailModifierNode: the inner coordinator's tail node; p is its coordinator.
package layout;

public final class TailNode extends androidx.compose.ui.a_2 {
    public BaseCoordinator p;
}
