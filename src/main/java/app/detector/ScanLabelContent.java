/*
 * Renders label text for kinds 0 to 2 and builds a string key for any other kind. Kind 0 wraps the
 * stored text in a fixed account-disabled message. Kinds 1 and 2 run identical code that puts the
 * text inside a box whose modifier comes from DetectUtilsKt.ScanLabelLayout. The default kind
 * reads its arguments differently: the first is an index and the second a DetectionItem. It
 * returns the text joined to the item id instead of v1.l_2.a.
 */
package app.detector;

import app.detect.checks.DetectUtilsKt;
import app.model.DetectionItem;

public final class ScanLabelContent extends I1.i_2 implements H1.e_2 {
    /**
     * Besides picking the branch, kind sets the argument types i expects: a composer and flags for
     * 0 to 2, and a number and a DetectionItem otherwise. A mismatched pair fails its cast with
     * ClassCastException.
     */
    public final int kind;
    public final String text;

    public ScanLabelContent(int kind, String text) {
        super(2);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object i(Object object, Object object2) {
        switch (kind) {
            case 0: {
                F.s_2 composer = (F.s_2) object;
                // The body is skipped through composer.P() only when the flags masked with 0b1011
                // equal 2 and composer.B() is true; for example, 2 & 11 = 2 may skip, while 3 & 11
                // = 3 always draws.
                if ((((Number) object2).intValue() & 0b1011) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The stored text sits between fullwidth parentheses inside the fixed message,
                    // so text "x" appears as "（x）".
                    String disabledMessage = "当前账号已被停用（" + text + "）。如有疑问请通过 Telegram 频道联系。";
                    long errorColor = a.a_2.G(23);
                    D.D_2 colors = (D.D_2) composer.m(D.F_2.a);

                    // Colour field s and the value from a.a_2.G(23) are the only styling inputs,
                    // and kinds 1 and 2 use the same pair.
                    D.m0_2.b(disabledMessage, null, colors.s, 0L, null, null, null, 0L,
                            null, null, errorColor, 0, false, 0, 0,
                            null, null, composer, 0, 6, 0x1FBFA);
                }
                return v1.l_2.a;
            }
            case 1: {
                F.s_2 composer = (F.s_2) object;
                if ((((Number) object2).intValue() & 0b1011) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The base modifier comes from b_2.g applied to R.i_2.b with 0.0f, 360 and 1,
                    // and ScanLabelLayout then combines it with the state that ScanLabelState
                    // reads from the composer.
                    R.k_2 labelModifier = DetectUtilsKt.ScanLabelLayout(androidx.compose.foundation.layout.b_2.g(R.i_2.b, 0.0f, 360, 1), DetectUtilsKt.ScanLabelState(composer));
                    composer.U(733328855);
                    k0.A boxPolicy = q.m_2.c(R.a_2.a, false, composer);
                    composer.U(-1323940314);
                    int key = composer.P_3;
                    F.l0_2 localMap = composer.p();
                    m0.j_2.h.getClass();
                    m0.n_2 nodeFactory = m0.i_2.b;
                    N.c_2 materializer = k0.N_2.i(labelModifier);
                    // emit the box node and apply its measure policy and composition locals
                    if (!(composer.a instanceof F.e_2)) {
                        // If composer.a is not an F.e_2, F.u.G() runs and then null is thrown,
                        // which gives a NullPointerException if G returns.
                        F.u.G();
                        throw null;
                    }
                    composer.X();
                    // When composer.O is true a node is created from nodeFactory; otherwise j0 is
                    // called.
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    F.u.R(composer, m0.i_2.e, boxPolicy);
                    F.u.R(composer, m0.i_2.d, localMap);
                    m0.h_2 updateComp = m0.i_2.f;
                    // The key from P_3 goes to F.c_2.s when composer.O is true or when
                    // composer.K() differs from it under I1.h_2.a.
                    if (composer.O || !I1.h_2.a(composer.K(), key)) {
                        F.c_2.s(key, composer, key, updateComp);
                    }
                    F.c_2.t(0, materializer, new F.C0_2(composer), composer, 2058660585);

                    long errorColor = a.a_2.G(23);
                    D.D_2 colors = (D.D_2) composer.m(D.F_2.a);

                    D.m0_2.b(text, null, colors.s, 0L, null, null, null, 0L, null,
                            null, errorColor, 0, false, 0, 0, null, null,
                            composer, 0, 6, 0x1FBFA);

                    // Placed after the text, so the text is emitted between the box's group
                    // openings and this call.
                    F.c_2.u(composer, false, true, false, false);
                }
                return v1.l_2.a;
            }
            case 2: {
                F.s_2 composer = (F.s_2) object;
                if ((((Number) object2).intValue() & 0b1011) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Matches kind 1 line for line, so kinds 1 and 2 draw the same output for the
                    // same text.
                    R.k_2 labelModifier = DetectUtilsKt.ScanLabelLayout(androidx.compose.foundation.layout.b_2.g(R.i_2.b, 0.0f, 360, 1), DetectUtilsKt.ScanLabelState(composer));
                    composer.U(733328855);
                    k0.A boxPolicy = q.m_2.c(R.a_2.a, false, composer);
                    composer.U(-1323940314);
                    int key = composer.P_3;
                    F.l0_2 localMap = composer.p();
                    m0.j_2.h.getClass();
                    m0.n_2 nodeFactory = m0.i_2.b;
                    N.c_2 materializer = k0.N_2.i(labelModifier);
                    // emit the box node and apply its measure policy and composition locals
                    if (!(composer.a instanceof F.e_2)) {
                        F.u.G();
                        throw null;
                    }
                    composer.X();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    F.u.R(composer, m0.i_2.e, boxPolicy);
                    F.u.R(composer, m0.i_2.d, localMap);
                    m0.h_2 updateComp = m0.i_2.f;
                    if (composer.O || !I1.h_2.a(composer.K(), key)) {
                        F.c_2.s(key, composer, key, updateComp);
                    }
                    F.c_2.t(0, materializer, new F.C0_2(composer), composer, 2058660585);

                    long errorColor = a.a_2.G(23);
                    D.D_2 colors = (D.D_2) composer.m(D.F_2.a);

                    D.m0_2.b(text, null, colors.s, 0L, null, null, null, 0L, null,
                            null, errorColor, 0, false, 0, 0, null, null,
                            composer, 0, 6, 0x1FBFA);

                    F.c_2.u(composer, false, true, false, false);
                }
                return v1.l_2.a;
            }
            default: {
                ((Number) object).intValue();
                DetectionItem item = (DetectionItem) object2;
                // The key is built after this check, so text "scan" and an item whose id prints as
                // 7 give "scan_7".
                I1.h_2.f(item, "item");
                return text + "_" + item.id;
            }
        }
    }
}
