/*
 * Composable body for a PressableRow scope that draws one settings row. It shows an IconBadge from
 * the stored modifier and colour, a spacer, a column with the title and the subtitle, then a
 * trailing Q_2.a icon. The change-flag gate decides whether the row is drawn or P() is called
 * instead.
 */
package app.settings2;

import D.D_2;
import D.F_2;
import D.Q_2;
import D.m0_2;

import F.C0_2;
import F.l0_2;
import F.s_2;
import F.u;

import k0.A;
import k0.N_2;

import layout2.O_2;

import w1.z;

public final class SettingsRow extends I1.i_2 implements H1.f_2 {
    public final long color;
    public final b0.f_2 modifier;
    public final String subtitle;
    public final String title;

    /**
     * The modifier value is what IconBadge receives as its first argument; color is the badge
     * colour.
     */
    public SettingsRow(b0.f_2 modifier, long color, String title, String subtitle) {
        super(3);
        this.modifier = modifier;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object h(Object scope, Object composer, Object changed) {
        O_2 probeLevel = (O_2) scope;
        s_2 probeContext = (s_2) composer;
        int changedFlags = ((Number) changed).intValue();
        I1.h_2.f(probeLevel, "$this$PressableRow");
        // Redraws unless the flags reduce to 18 under the 91 mask and B() is true. For example, 0
        // with g(scope) false becomes 2, which differs from 18, so the row is drawn.
        if ((((changedFlags & 0xe) == 0 ? changedFlags | (probeContext.g(probeLevel) ? 4 : 2) : changedFlags) & 91) != 18 || !probeContext.B()) {
            b0.f_2 iconVector = this.modifier;
            long iconColor = this.color;
            SettingsScreens.IconBadge(iconVector, iconColor, probeContext, 0);
            z.o(probeContext, androidx.compose.foundation.layout.b_2.q(R.i_2.b, 13));
            // Column holding the title and the subtitle
            R.k_2 rowModifier = O_2.a(probeLevel, 1.0F);
            probeContext.U(-483455358);
            A measurePolicy = q.s_2.a(q.i_2.c, R.a_2.q, probeContext);
            probeContext.U(-1323940314);
            int compositeKey = probeContext.P_3;
            l0_2 locals = probeContext.p();
            m0.n_2 factory = m0.i_2.b;
            N.c_2 content = N_2.i(rowModifier);
            // Node emission needs probeContext.a to be an F.e_2; otherwise u.G() runs and throw
            // null raises a NullPointerException.
            if (!(probeContext.a instanceof F.e_2)) {
                u.G();
                throw null;
            }
            probeContext.X();
            if (probeContext.O) {
                probeContext.o(factory);
            } else {
                probeContext.j0();
            }
            u.R(probeContext, m0.i_2.e, measurePolicy);
            u.R(probeContext, m0.i_2.d, locals);
            m0.h_2 setKey = m0.i_2.f;
            // The key is written whenever O is true or K() differs from compositeKey, so an
            // unchanged key is skipped only on the j0() path.
            if (probeContext.O || !I1.h_2.a(probeContext.K(), compositeKey)) {
                F.c_2.s(compositeKey, probeContext, compositeKey, setKey);
            }
            F.c_2.t(0, content, new C0_2(probeContext), probeContext, 2058660585);
            // The title is size 16 with weight z0.k_2.n in the default colour; the subtitle is
            // size 13 in field s of the D_2 read from F_2.a.
            m0_2.b(this.title, null, 0L, a.a_2.G(16), null, z0.k_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, probeContext, 199680, 0, 131030);
            m0_2.b(this.subtitle, null, ((D_2) probeContext.m(F_2.a)).s, a.a_2.G(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, probeContext, 3072, 0, 131058);
            // These four calls close the column opened above. Their order (false, true, false,
            // false) is the same as the arguments to F.c_2.u at the same point in SettingsContent.
            probeContext.t(false);
            probeContext.t(true);
            probeContext.t(false);
            probeContext.t(false);
            // The trailing size-21 icon is emitted after the column closes, so it sits beside the
            // column, not inside it.
            Q_2.a(K1.a_2.u(), null, androidx.compose.foundation.layout.b_2.n(R.i_2.b, 21), ((D_2) probeContext.m(F_2.a)).s, probeContext, 432, 0);
        } else {
            probeContext.P();
        }
        return v1.l_2.a;
    }
}
