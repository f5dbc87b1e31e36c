/*
 * Renders the status for a pair of counts passed as the second argument of invoke. The pair's
 * first number is the danger count and its second is the suspicious count. When both are zero, a
 * single text is emitted and invoke returns at once. Otherwise a row is built through
 * probeContext, with a chip added for each count above zero. AnomalyComposables wraps the single
 * INSTANCE.
 */
package app.detector;

import app.detect.report.DetectionUtils;
import app.theme.ScanColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Shows either "no anomaly" text or a row with the danger and suspicious counts.
public final class AnomalyStatusLambda extends Lambda implements Function4 {
    /**
     * The 4 given to Lambda is the arity, which matches the four parameters of invoke.
     */
    public static final AnomalyStatusLambda INSTANCE = new AnomalyStatusLambda(4);

    public AnomalyStatusLambda(int i1) {
        super(i1);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        l.k_2 animatedScope = (l.k_2) o;
        v1.d_2 pair = (v1.d_2) o1;
        F.s_2 probeContext = (F.s_2) o2;
        // Only the first two arguments are null-checked, and the fourth argument is never read.
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(pair, "$name$for$destructuring$parameter$0$");
        int intValue = ((Number) pair.a).intValue();
        int intValue2 = ((Number) pair.b).intValue();
        // Only the exact pair (0, 0) takes this branch. A negative count sends control on to the
        // row, where that count gets no chip.
        if (intValue == 0 && intValue2 == 0) {
            probeContext.U(-1794514865);
            D.m0_2.b("暂未发现异常", null, ScanColors.primaryVerdictColor, a.a_2.G(11), null, z0.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, probeContext, 199686, 0, 131026);
            probeContext.t(false);
            // Returning here stops the row code below from also running for the (0, 0) case.
            return Unit.INSTANCE;
        }
        probeContext.U(-1794385471);
        q.d_2 arrangement = q.i_2.a;
        q.f_2 spacing = new q.f_2(6);
        probeContext.U(693286680);
        R.i_2 companion = R.i_2.b;
        k0.A measurePolicy = layout2.N_2.a(spacing, R.a_2.n, probeContext);
        probeContext.U(-1323940314);
        int compositeKeyHash = probeContext.P_3;
        F.l0_2 locals = probeContext.p();
        m0.j_2.h.getClass();
        m0.n_2 nodeFactory = m0.i_2.b;
        N.c_2 content = k0.N_2.i(companion);
        // The row is built only when probeContext.a is an F.e_2. Otherwise F.u.G() runs, and if it
        // returns, throw null ends the call with a NullPointerException.
        if (!(probeContext.a instanceof F.e_2)) {
            F.u.G();
            throw null;
        }
        probeContext.X();
        // probeContext.O decides between creating a node with nodeFactory and calling j0().
        if (probeContext.O) {
            probeContext.o(nodeFactory);
        } else {
            probeContext.j0();
        }
        F.u.R(probeContext, m0.i_2.e, measurePolicy);
        F.u.R(probeContext, m0.i_2.d, locals);
        m0.h_2 setKeyHash = m0.i_2.f;
        // The key hash read earlier is written again only when O is set or when the value from K()
        // no longer equals it.
        if (probeContext.O || !Intrinsics.areEqual(probeContext.K(), Integer.valueOf(compositeKeyHash))) {
            F.c_2.s(compositeKeyHash, probeContext, compositeKeyHash, setKeyHash);
        }
        F.c_2.t(0, content, new F.C0_2(probeContext), probeContext, 2058660585);
        probeContext.U(-1870359167);
        // For the pair (3, 0) only this danger chip is added. For (3, 2) both chips are added,
        // with danger first.
        if (intValue > 0) {
            DetectionUtils.statusCountChip(F.c_2.f(intValue, "危险 "), ScanColors.tertiaryVerdictColor, probeContext, 0);
        }
        probeContext.t(false);
        probeContext.U(-1870356251);
        if (intValue2 > 0) {
            DetectionUtils.statusCountChip(F.c_2.f(intValue2, "可疑 "), ScanColors.secondaryVerdictColor, probeContext, 0);
        }
        F.c_2.u(probeContext, false, false, true, false);
        probeContext.t(false);
        probeContext.t(false);
        return Unit.INSTANCE;
    }
}
