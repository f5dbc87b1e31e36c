// Stand-in for the click lambda R8 merged into ToggleClick (variant 10): flips the expanded state.
package app.ui.click;

public final class ToggleClick implements H1.a_2 {
    private final app.ui.page.PageState pageState;
    private final F.d0_2 expanded;

    public ToggleClick(app.ui.page.PageState pageState, int variant, F.d0_2 expanded) {
        this.pageState = pageState;
        this.expanded = expanded;
    }

    @Override
    public Object d() {
        expanded.setValue(!Boolean.TRUE.equals(expanded.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
