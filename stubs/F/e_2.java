// Stand-in for Compose's Applier (UiApplier): the node tree the composer emits into, from root.
package F;

import node.UiNode;

public class e_2 implements runtime.NodeApplier, runtime.Applier, app.ui.Applier, F.FoundPath, runtime.FoundPath {
    public final UiNode root;

    public e_2(UiNode root) {
        this.root = root;
    }
}
