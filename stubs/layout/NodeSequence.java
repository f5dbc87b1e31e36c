// Stand-in for Compose's NodeSequence (skeleton).
package layout;

public class NodeSequence {
}
