/*
 * Shared zero-arity function object whose d() returns whatever u.K builds from Boolean.FALSE and
 * Y_2.m, on every call.
 */
package app.settings2;

import F.Y_2;
import F.u;

public final class FalseSupplier extends I1.i_2 implements H1.a_2 {
    public static final FalseSupplier INSTANCE = new FalseSupplier(0);

    @Override
    public final Object d() {
        return u.K(Boolean.FALSE, Y_2.m);
    }

    public FalseSupplier(int arity) {
        super(arity);
    }
}
