// Stand-in for Compose's NodeTraversal (skeleton).
package layout;

public class NodeTraversal {
}
