// Stand-in for Compose's ComposeUiNode interface: only its Companion object (h) is touched.
package m0;

public final class j_2 {
    public static final Object h = node.UiNode.COMPANION;

    private j_2() {
    }
}
