// Stand-in for the semantics lambda R8 merged into d1.n_2 (variant 3) for a selectable tab: selected, the Tab role,
// and a click action that selects this tab's value.
package d1;

public final class n_2 implements H1.c_2 {
    private final boolean selected;
    private final Object onSelect, value;

    public n_2(boolean selected, Object onSelect, Object value, int variant) {
        this.selected = selected;
        this.onSelect = onSelect;
        this.value = value;
    }

    @Override
    public Object m(Object receiver) {
        s0.i_2 semantics = (s0.i_2) receiver;
        s0.q_2.setSelected(semantics, selected);
        semantics.b(s0.o_2.role, "Tab");
        s0.q_2.onClick(semantics, null, (kotlin.jvm.functions.Function0<Object>) () -> {
            F.c_2.invoke1(onSelect, value);
            return Boolean.TRUE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
