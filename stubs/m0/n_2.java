// Stand-in for Compose's ComposeUiNode.Constructor: makes a new layout node.
package m0;

import node.UiNode;

public final class n_2 implements kotlin.jvm.functions.Function0<UiNode>, layout.NodeFactory, node.NodeFactory, node.NodeConstructor, app.layout.node.NodeFactory, app.ui.node.ComposeFactory, node.BootStatusSource, layout.BootStatusSource {
    @Override
    public UiNode invoke() {
        return new UiNode();
    }
}
