package app.theme;

import app.device.DeviceInfoKt;
import app.device.FingerprintField;
import app.device.HardwareInfoViewModel;
import app.device.Section;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of the device page's one-argument composables: kind 6 is InfoRow, 7
 * DeviceInfoContent and 8 InfoSection. Each call ORs 1 into the stored change flags.
 */
public final class ScopeBlock extends Lambda implements H1.e_2.ByInvoke {
    public final int changed;
    public final int kind;
    public final Object argument;

    public ScopeBlock(int changed, int kind, Object argument) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        F.s_2 s = (F.s_2) composer;
        int flags = F.u.S(this.changed | 1);
        switch (this.kind) {
            case 6:
                DeviceInfoKt.InfoRow((FingerprintField) this.argument, s, flags);
                break;
            case 7:
                DeviceInfoKt.DeviceInfoContent((HardwareInfoViewModel) this.argument, s, flags);
                break;
            default:
                DeviceInfoKt.InfoSection((Section) this.argument, s, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
