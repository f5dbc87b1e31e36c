// Stand-in for the card body lambda R8 merged into package material (variant 1): a column holding the section's content.
package material;

public final class SectionCardContent implements H1.e_2 {
    private final Object content;

    public SectionCardContent(Object content, int variant) {
        this.content = content;
    }

    @Override
    public Object i(Object composer, Object changed) {
        F.s_2 c = (F.s_2) composer;
        node.UiNode.begin(c, "Column");
        F.c_2.invoke3(content, layout2.O_2.a, c, 0);
        node.UiNode.end(c);
        return kotlin.Unit.INSTANCE;
    }
}
