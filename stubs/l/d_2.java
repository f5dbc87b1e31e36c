// Stand-in for the restart lambda of ScanUiHelpers.AnimatedContentHost: composes it again.
package l;

public final class d_2 implements H1.e_2 {
    private final Object targetState;
    private final R.k_2 modifier;
    private final H1.c_2 transitionSpec, contentKey;
    private final R.d_2 alignment;
    private final String label;
    private final N.c_2 content;
    private final int changed, defaults;

    public d_2(Object targetState, R.k_2 modifier, H1.c_2 transitionSpec, R.d_2 alignment, String label,
            H1.c_2 contentKey, N.c_2 content, int changed, int defaults) {
        this.targetState = targetState;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.alignment = alignment;
        this.label = label;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object i(Object composer, Object changedFlags) {
        app.scan.ui.ScanUiHelpers.AnimatedContentHost(targetState, modifier, transitionSpec, alignment, label, contentKey,
                content, (F.s_2) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
