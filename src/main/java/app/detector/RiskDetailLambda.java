/*
 * Holds the four values given at construction. Each time it is invoked with a composer, it hands
 * them to DetectionUtils.findingsCountBadge in the same order.
 */
package app.detector;

import app.detect.report.DetectionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Recompose callback that runs the findings count badge again with the captured arguments.
public final class RiskDetailLambda extends Lambda implements H1.e_2.ByInvoke {
    public final int $count;
    public final int $severity;
    public final int $$changed;
    public final long $timestamp;

    public RiskDetailLambda(int i, int i2, long j, int i3) {
        super(2);
        this.$severity = i;
        this.$count = i2;
        this.$timestamp = j;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        F.s_2 composer = (F.s_2) o;
        // $$changed has its lowest bit set before F.u.S. A stored 6 goes in as 7, and an odd value
        // goes in unchanged.
        DetectionUtils.findingsCountBadge(this.$severity, this.$count, this.$timestamp, composer, F.u.S(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
