// Stand-in for Compose's DelegateNode (skeleton).
package layout;

public class DelegateNode {
}
