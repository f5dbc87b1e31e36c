// Stand-in for Compose's TailNode (skeleton).
package layout;

public class TailNode {
}
