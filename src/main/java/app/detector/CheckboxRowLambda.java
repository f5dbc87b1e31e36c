/*
 * Content for an AnimatedContent keyed by a boolean: it emits a 13-unit box with alignment R.a_2.k
 * and puts either the D.b0_2 element (while loading) or the l1_2.z() icon inside it, both colored
 * with $checkColor.
 */
package app.detector;

import app.detect3.l1_2;

public final class CheckboxRowLambda extends I1.i_2 implements H1.g_2 {
    public final long $checkColor;

    public CheckboxRowLambda(long checkColor) {
        super(4);
        this.$checkColor = checkColor;
    }

    @Override
    public final Object e(Object scopeObj, Object loadingObj, Object composerObj, Object changed) {
        l.k_2 animatedContent = (l.k_2) scopeObj;
        boolean loading = (Boolean) loadingObj;
        F.s_2 composer = (F.s_2) composerObj;
        ((Number) changed).intValue();
        I1.h_2.f(animatedContent, "$this$AnimatedContent");
        R.i_2 modifier = R.i_2.b;
        // The same 13 sizes the box and the icon, so the icon fills the box, while the loading
        // element at 11 leaves a margin.
        float boxSize = 13;
        R.k_2 boxModifier = androidx.compose.foundation.layout.b_2.n(modifier, boxSize);
        R.d_2 alignment = R.a_2.k;
        // Inlined box layout around the indicator
        composer.U(733328855);
        k0.A measurePolicy = q.m_2.c(alignment, false, composer);
        composer.U(-1323940314);
        int compositeKeyHash = composer.P_3;
        F.l0_2 localMap = composer.p();
        m0.j_2.h.getClass();
        m0.n_2 constructor = m0.i_2.b;
        N.c_2 skippableContent = k0.N_2.i(boxModifier);
        // The box is only emitted when composer.a is an F.e_2; otherwise this branch ends by
        // throwing.
        if (!(composer.a instanceof F.e_2)) {
            F.u.G();
            throw null;
        }
        composer.X();
        // composer.O selects between passing constructor to o and calling j0; the same flag also
        // forces the key hash write below.
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.j0();
        }
        F.u.R(composer, m0.i_2.e, measurePolicy);
        F.u.R(composer, m0.i_2.d, localMap);
        m0.h_2 setCompositeKeyHash = m0.i_2.f;
        // The composite key hash is rewritten when O is set or the value from K() differs from
        // P_3.
        if (composer.O || !I1.h_2.a(composer.K(), compositeKeyHash)) {
            F.c_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        F.c_2.t(0, skippableContent, new F.C0_2(composer), composer, 2058660585);
        long checkColor = this.$checkColor;
        if (loading) {
            // Each branch opens its own group key with U and closes it with t(false), so the two
            // contents stay distinct.
            composer.U(-555105146);
            D.b0_2.a(androidx.compose.foundation.layout.b_2.n(modifier, 11), checkColor, (float) 1.5, 0L, 0, composer, 390);
            composer.t(false);
        } else {
            composer.U(-554845025);
            D.Q_2.a(l1_2.z(), null, androidx.compose.foundation.layout.b_2.n(modifier, boxSize), checkColor, composer, 432, 0);
            composer.t(false);
        }
        // Closes the groups opened by the U calls before the box; keep it in step with any group
        // added above.
        F.c_2.u(composer, false, true, false, false);
        return v1.l_2.a;
    }
}
