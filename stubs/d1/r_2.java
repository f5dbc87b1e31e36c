// Stand-in for Navigation Compose's lambdas around LocalOwnersProvider: kind 0 is the provider's content (the
// SaveableStateProvider of ScanUiHelpers.BindWeakViewModel), kind 1 the restart block of BindWeakViewModel.
package d1;

public final class r_2 implements H1.e_2 {
    private final O.c_2 host;
    private final N.c_2 content;
    private final int changed;
    private final int kind;

    public r_2(O.c_2 host, N.c_2 content, int changed, int kind) {
        this.host = host;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object changedNow) {
        F.s_2 c = (F.s_2) composer;
        if (kind == 0) {
            app.scan.ui.ScanUiHelpers.BindWeakViewModel(host, content, c, ((changed >> 3) & 0x70) | 8);
        } else {
            app.scan.ui.ScanUiHelpers.BindWeakViewModel(host, content, c, F.u.S(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
