// Stand-in for Compose's CompatNode (skeleton).
package layout;

public class CompatNode {
}
