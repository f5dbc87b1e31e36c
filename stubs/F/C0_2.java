// Stand-in for Compose's SkippableUpdater: handed to a layout's materializer to set up its node.
package F;

import node.UiNode;

public class C0_2 {
    public final s_2 a;

    public C0_2(s_2 composer) {
        this.a = composer;
    }

    /** The node being emitted. */
    public UiNode node() {
        return a.currentNode();
    }
}
