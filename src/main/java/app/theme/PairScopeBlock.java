package app.theme;

import app.device.DeviceInfoKt;
import app.device.FingerprintField;

import functions.Check;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart lambda of InfoItemIcon (kind 8): calls it again with the field and callback, ORing 1 into the flags. */
public final class PairScopeBlock extends Lambda implements H1.e_2.ByInvoke {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public PairScopeBlock(int changed, int kind, Object first, Object second) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DeviceInfoKt.InfoItemIcon((FingerprintField) this.first, (Check) this.second, (F.s_2) composer, F.u.S(this.changed | 1));
        return Unit.INSTANCE;
    }
}
