// Stand-in for restart lambdas R8 merged into D.n_2: variant 3 recomposes ScanUiHelpers.SelectableChipRow, 4 BorderedPanel.
package D;

public final class n_2 implements H1.e_2 {
    private final Object a, b, c, d;
    private final int changed, variant;

    public n_2(Object a, Object b, Object c, Object d, int changed, int variant) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object i(Object composer, Object changedFlags) {
        if (variant == 3) {
            app.scan.ui.ScanUiHelpers.SelectableChipRow((R.k_2) a, (java.util.List) b, (Enum) c, (H1.c_2) d,
                    (F.s_2) composer, changed | 1);
        } else {
            app.scan.ui.ScanUiHelpers.BorderedPanel((W1.h_2) a, (R.k_2) b, (C0.g_2) c, (H1.e_2) d, (F.s_2) composer,
                    changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
