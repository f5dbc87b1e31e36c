// Stand-in for Compose's LayoutState (skeleton).
package layout;

public class LayoutState {
}
