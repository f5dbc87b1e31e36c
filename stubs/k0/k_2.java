// Stand-in for Compose's LayoutCoordinates (androidx.compose.ui.layout.LayoutCoordinates).
package k0;

public interface k_2 {
    /** isAttached. */
    default boolean C() {
        return false;
    }
}
