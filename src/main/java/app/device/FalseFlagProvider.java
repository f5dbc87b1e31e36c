/*
 * A shared no-argument function object whose invoke passes Boolean.FALSE and Y_2.m to F.u.K and
 * returns the result.
 */
package app.device;

import F.Y_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseFlagProvider extends Lambda implements H1.a_2.ByInvoke {
    public static final FalseFlagProvider INSTANCE = new FalseFlagProvider(0);

    public FalseFlagProvider(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return F.u.K(Boolean.FALSE, Y_2.m);
    }
}
