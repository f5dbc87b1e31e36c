// Stand-in for Compose's LayoutPolicy (skeleton).
package layout;

public class LayoutPolicy {
}
