/*
 * Scales an int argument by the captured factor using integer division: variant 0 returns
 * factor*x/9 and other variants return -factor*x/14, truncating toward zero; factor 3 with x 10
 * gives 3 or -2.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScaleCalcLambda extends Lambda implements H1.c_2.ByInvoke {
    public final int variant;
    public final int factor;

    public ScaleCalcLambda(final int factor, final int variant) {
        super(1);
        this.variant = variant;
        this.factor = factor;
    }

    @Override
    public Object invoke(final Object arg) {
        switch (variant) {
            default:
                return -this.factor * ((Number) arg).intValue() / 14;
            case 0:
                return this.factor * ((Number) arg).intValue() / 9;
        }
    }
}
