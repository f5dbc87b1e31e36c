// Stand-in for restart lambdas R8 merged into app.theme.ScopeBlock: variant 7 recomposes DeviceInfoKt.DeviceInfoContent, 6 InfoRow, 8 InfoSection.
package app.theme;

public final class ScopeBlock implements H1.e_2 {
    private final int changed, variant;
    private final Object argument;

    public ScopeBlock(int changed, int variant, Object argument) {
        this.changed = changed;
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public Object i(Object composer, Object changedFlags) {
        F.s_2 c = (F.s_2) composer;
        if (variant == 7) {
            app.device.DeviceInfoKt.DeviceInfoContent((app.device.HardwareInfoViewModel) argument, c, changed | 1);
        } else if (variant == 6) {
            app.device.DeviceInfoKt.InfoRow((app.device.FingerprintField) argument, c, changed | 1);
        } else {
            app.device.DeviceInfoKt.InfoSection((app.device.Section) argument, c, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
