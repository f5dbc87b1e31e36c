package P;

import com.evvilio.detect.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Merged lambda class; variant 2 is MainActivity's notification-permission result callback.
 */
public final class g_2 extends Lambda implements H1.c_2.ByInvoke {
    public final int variant;
    public final Object target;

    public g_2(int variant, Object target) {
        super(1);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object invoke(Object granted) {
        MainActivity.onNotificationPermissionResult((MainActivity) this.target, (Boolean) granted);
        return Unit.INSTANCE;
    }
}
