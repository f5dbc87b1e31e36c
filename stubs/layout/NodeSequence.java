// Stand-in for Compose's NodeChain: the head and tail of a layout node's modifier nodes.
package layout;

public class NodeSequence {
    public final androidx.compose.ui.a_2 tail = new androidx.compose.ui.a_2();
    /** head. */
    public androidx.compose.ui.a_2 e = tail;
    /** outerCoordinator (none is built here). */
    public BaseCoordinator c;
}
