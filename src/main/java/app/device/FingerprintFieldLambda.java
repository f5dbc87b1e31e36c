/*
 * Composable body bound to one FingerprintField and a text size. On each call it either skips via
 * composer.P() or passes the value, textSize and the bodySmall style to m0_2.b.
 */
package app.device;

import D.m0_2;

// 显示字段的值，值为空白时显示“(空)”
public final class FingerprintFieldLambda extends I1.i_2 implements H1.e_2 {

    public final FingerprintField field;

    public final long textSize;

    public FingerprintFieldLambda(FingerprintField field, long textSize) {
        super(2);
        this.field = field;
        this.textSize = textSize;
    }

    @Override
    public Object i(Object p1, Object changed) {
        F.s_2 composer = (F.s_2) p1;
        // Skipping needs (changed & 11) == 2 and composer.B() true: changed 2 skips, changed 6 (6
        // & 11 = 2) also skips, and changed 3 draws.
        if ((((Number) changed).intValue() & 11) == 2 && composer.B()) {
            composer.P();
        }
        else {
            String value = field.value;
            if (Q1.r_2.e0(value)) {
                value = "(空)";
            }
            z0.l_2 bodySmall = z0.p_2.c;
            long sp = a.a_2.F(12.5);
            long sp2 = a.a_2.G(17);
            m0_2.b(value, null, textSize, sp, null, null, bodySmall, 0L, null, null, sp2, 0,
                           false, 0, 0, null, null, composer, 3072, 6, 129970);
        }
        return v1.l_2.a;
    }
}
