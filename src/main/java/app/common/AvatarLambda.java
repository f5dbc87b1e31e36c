package app.common;

import app.device.DeviceInfoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart lambda of DeviceAvatar (kind 2): calls it again with the flag and modifier, ORing 1 into the flags. */
public final class AvatarLambda extends Lambda implements H1.e_2.ByInvoke {
    public final boolean flag;
    public final R.Scope scope;
    public final int changed;
    public final int kind;

    public AvatarLambda(boolean flag, R.Scope scope, int changed, int kind) {
        super(2);
        this.flag = flag;
        this.scope = scope;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DeviceInfoKt.DeviceAvatar(this.flag, this.scope, (F.s_2) composer, F.u.S(this.changed | 1));
        return Unit.INSTANCE;
    }
}
