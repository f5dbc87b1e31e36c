// Stand-in for the restart lambda of ScanUiHelpers.AnimatedContentTransition: composes it again.
package D;

public final class C_2 implements H1.e_2 {
    private final m.h0_2 transition;
    private final R.k_2 modifier;
    private final H1.c_2 transitionSpec, contentKey;
    private final R.d_2 alignment;
    private final N.c_2 content;
    private final int changed;

    public C_2(m.h0_2 transition, R.k_2 modifier, H1.c_2 transitionSpec, R.d_2 alignment, H1.c_2 contentKey,
            N.c_2 content, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.alignment = alignment;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object changedFlags) {
        app.scan.ui.ScanUiHelpers.AnimatedContentTransition(transition, modifier, transitionSpec, alignment, contentKey,
                content, (F.s_2) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
