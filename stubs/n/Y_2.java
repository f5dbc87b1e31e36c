// Stand-in for the restart lambda of ScanUiHelpers.ScanHeaderIndicator (Image): composes it again.
package n;

public final class Y_2 implements H1.e_2 {
    private final a0.b_2 painter;
    private final String contentDescription;
    private final R.k_2 modifier;
    private final R.d_2 alignment;
    private final k0.D_2 contentScale;
    private final float alpha;
    private final X.l_2 colorFilter;
    private final int changed;

    public Y_2(a0.b_2 painter, String contentDescription, R.k_2 modifier, R.d_2 alignment, k0.D_2 contentScale,
            float alpha, X.l_2 colorFilter, int changed) {
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object changedFlags) {
        app.scan.ui.ScanUiHelpers.ScanHeaderIndicator(painter, contentDescription, modifier, alignment,
                contentScale, alpha, colorFilter, (F.s_2) composer,
                changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
