// Stand-in for Compose's NodeDelegator (skeleton).
package layout;

public class NodeDelegator {
}
