// Stand-in for Compose's HitFilterNode (skeleton).
package layout;

public class HitFilterNode {
}
