// Stand-in for the setter lambdas of Compose's ComposeUiNode.Companion (SetModifier,
// SetMeasurePolicy, SetCompositionLocalMap, SetCompositeKeyHash...): (node, value) -> set it.
package m0;

import node.UiNode;

public final class h_2 implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>, layout.KeyHashSetter, layout.NodeUpdater, node.KeyHashSetter, node.NodeSetter, node.Setter, app.layout.node.NodeSetter, app.ui.node.ComposeSetter {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object target, Object value) {
        UiNode node = (UiNode) target;
        switch (kind) {
            case 0:
                node.setModifier(value);
                break;
            case 1:
                node.measurePolicy = value;
                break;
            case 2:
                node.locals = value;
                break;
            default:
                node.keyHash = ((Number) value).intValue();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
