package app.detect3;

import java.util.List;

/**
 * Content of SelectableChipRow (the verdict filter ALL/DANGEROUS/SUSPICIOUS/PERFECT): one label per option over the
 * sliding indicator; tapping a label hands its value to onSelect. The selected label is in the primary colour.
 */
public final class X_2 extends I1.i_2 implements H1.f_2 {
    public final int count;
    public final app.detector.ScanProgressState indicator;
    public final boolean dark;
    public final D.D_2 colors;
    public final List options;
    public final int selectedIndex;
    public final H1.c_2 onSelect;

    public X_2(int count, app.detector.ScanProgressState indicator, boolean dark, D.D_2 colors, List options,
            int selectedIndex, H1.c_2 onSelect) {
        super(3);
        this.count = count;
        this.indicator = indicator;
        this.dark = dark;
        this.colors = colors;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object h(Object scope, Object composerObj, Object changedObj) {
        F.s_2 composer = (F.s_2) composerObj;
        app.scan.ui.ScanParts.row(androidx.compose.foundation.layout.b_2.d(R.i_2.b, 1.0F), composer, () -> {
            for (int i = 0; i < options.size(); i++) {
                v1.d_2 option = (v1.d_2) options.get(i);
                composer.U(i);
                R.k_2 clickable = androidx.compose.foundation.a_2.d(layout2.O_2.a(layout2.O_2.a, 1.0F), null, null, true, null,
                        (H1.a_2) () -> onSelect.m(option.b), 28);
                D.m0_2.b((String) option.a, clickable, i == selectedIndex ? colors.a : colors.s, a.a_2.G(13), null,
                        i == selectedIndex ? z0.k_2.p : null, null, 0L, null, new F0.g_2(3), 0L, 0, false, 1, 0, null, null,
                        composer, 0, 0, 130970);
                composer.t(false);
            }
        });
        return v1.l_2.a;
    }
}
