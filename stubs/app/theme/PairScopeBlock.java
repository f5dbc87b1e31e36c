// Stand-in for the restart lambda R8 merged into app.theme.PairScopeBlock (variant 8): recomposes DeviceInfoKt.InfoItemIcon.
package app.theme;

public final class PairScopeBlock implements H1.e_2 {
    private final int changed;
    private final app.device.FingerprintField field;
    private final functions.Check check;

    public PairScopeBlock(int changed, int variant, app.device.FingerprintField field, functions.Check check) {
        this.changed = changed;
        this.field = field;
        this.check = check;
    }

    @Override
    public Object i(Object composer, Object changedFlags) {
        app.device.DeviceInfoKt.InfoItemIcon(field, check, (F.s_2) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
