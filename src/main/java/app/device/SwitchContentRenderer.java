/*
 * A two-argument function object whose $r8$classId picks LoadingIndicator (0), SettingsDivider (1)
 * or AboutScreen (any other id). Each is called with $changed, bit 0 set through F.u.S, and the
 * composer from the first argument.
 */
package app.device;

import app.settings2.SettingsScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SwitchContentRenderer extends Lambda implements H1.e_2.ByInvoke {
    public final int $r8$classId;
    public final int $changed;

    /**
     * The first parameter is stored as $changed and the second as the class id, the reverse of the
     * field order.
     */
    public SwitchContentRenderer(int i, int i2) {
        super(2);
        this.$r8$classId = i2;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        F.s_2 s = (F.s_2) obj;
        ((Number) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                DeviceInfoKt.LoadingIndicator(F.u.S(this.$changed | 1), s);
                return Unit.INSTANCE;
            case 1:
                SettingsScreens.SettingsDivider(F.u.S(this.$changed | 1), s);
                return Unit.INSTANCE;
            default:
                SettingsScreens.AboutScreen(F.u.S(this.$changed | 1), s);
                return Unit.INSTANCE;
        }
    }
}
