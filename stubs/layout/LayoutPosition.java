// Stand-in for Compose's LayoutPosition (skeleton).
package layout;

public class LayoutPosition {
}
