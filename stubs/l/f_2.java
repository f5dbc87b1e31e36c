// Stand-in for the content lambda R8 merged into package l (variant 1) that ScanUiHelpers.BorderedPanel composes: a panel around the content.
package l;

public final class f_2 implements H1.e_2 {
    private final Object style, modifier, content;
    private final F.W0_2 flowState;

    public f_2(Object style, Object modifier, Object content, F.W0_2 flowState, int variant) {
        this.style = style;
        this.modifier = modifier;
        this.content = content;
        this.flowState = flowState;
    }

    @Override
    public Object i(Object composer, Object changed) {
        F.s_2 c = (F.s_2) composer;
        node.UiNode panel = node.UiNode.begin(c, "Panel");
        panel.setModifier(modifier);
        F.c_2.invoke2(content, c, 0);
        node.UiNode.end(c);
        return kotlin.Unit.INSTANCE;
    }
}
