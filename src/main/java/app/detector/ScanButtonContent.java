/*
 * Draws one of five button layouts chosen by kind, and each one passes the stored onClick into
 * D.H_2.i. Kinds 0 to 3 differ only in the content lambda they pass: three come from
 * BootStatusSource and one from ComposableSingletons. Any other kind builds a row that holds a
 * storage-access hint text followed by a button whose content comes from ProbeTable. Each branch
 * first checks whether it may skip rendering, and every branch returns v1.l_2.a.
 */
package app.detector;

import app.device.ComposableSingletons;
import app.detect2.ProbeTable;

public final class ScanButtonContent extends I1.i_2 implements H1.e_2 {
    /**
     * Picks the branch in i: 0 to 3 map to fixed content lambdas, and every other value, negatives
     * included, falls to the row layout.
     */
    public final int kind;
    public final H1.a_2 onClick;

    public ScanButtonContent(H1.a_2 onClick, int kind) {
        super(2);
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object i(Object object, Object object2) {
        switch (kind) {
            case 0: {
                F.s_2 composer = (F.s_2) object;
                // The body is skipped through composer.P() only when the flags masked with 0b1011
                // equal 2 and composer.B() is true; flags 2 give 2 and may skip, while flags 3
                // give 3 and always draw.
                if ((((Number) object2).intValue() & 0b1011) == 2 && composer.B()) {
                    composer.P();
                } else {
                    H1.a_2 clickAction = onClick;
                    N.c_2 content = BootStatusSource.lambda1;
                    // The nulls, false and the two trailing integers 0x30000000 and 0x1FE are the
                    // same in all five calls to D.H_2.i; only the content lambda changes between
                    // branches.
                    D.H_2.i(clickAction, null, false, null, null, null, null, null, null, content, composer, 0x30000000, 0x1FE);
                }
                return v1.l_2.a;
            }
            case 1: {
                F.s_2 composer = (F.s_2) object;
                if ((((Number) object2).intValue() & 0b1011) == 2 && composer.B()) {
                    composer.P();
                } else {
                    H1.a_2 clickAction = onClick;
                    N.c_2 content = BootStatusSource.lambda2;
                    D.H_2.i(clickAction, null, false, null, null, null, null, null, null, content, composer, 0x30000000, 0x1FE);
                }
                return v1.l_2.a;
            }
            case 2: {
                F.s_2 composer = (F.s_2) object;
                if ((((Number) object2).intValue() & 0b1011) == 2 && composer.B()) {
                    composer.P();
                } else {
                    H1.a_2 clickAction = onClick;
                    N.c_2 content = BootStatusSource.lambda3;
                    D.H_2.i(clickAction, null, false, null, null, null, null, null, null, content, composer, 0x30000000, 0x1FE);
                }
                return v1.l_2.a;
            }
            case 3: {
                F.s_2 composer = (F.s_2) object;
                if ((((Number) object2).intValue() & 0b1011) == 2 && composer.B()) {
                    composer.P();
                } else {
                    H1.a_2 clickAction = onClick;
                    N.c_2 content = ComposableSingletons.FIRST_LAMBDA;
                    D.H_2.i(clickAction, null, false, null, null, null, null, null, null, content, composer, 0x30000000, 0x1FE);
                }
                return v1.l_2.a;
            }
            default: {
                F.s_2 composer = (F.s_2) object;
                if ((((Number) object2).intValue() & 0b1011) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The modifier built from R.i_2.b with 14 and 10 goes to the materializer, and
                    // alignment R.a_2.o goes to the row measure policy.
                    R.k_2 modifier = androidx.compose.foundation.layout.b_2.j(R.i_2.b, 14, 10);
                    R.c_2 alignment = R.a_2.o;
                    // The integer keys given to U here and to F.c_2.t further down are fixed
                    // constants, and the box branches of ScanLabelContent use the same pattern.
                    composer.U(693286680);
                    k0.A rowPolicy = layout2.N_2.a(q.i_2.a, alignment, composer);
                    composer.U(-1323940314);
                    int key = composer.P_3;
                    F.l0_2 localMap = composer.p();
                    m0.j_2.h.getClass();
                    m0.n_2 nodeFactory = m0.i_2.b;
                    N.c_2 materializer = k0.N_2.i(modifier);
                    // emit the row node and apply its measure policy and composition locals
                    if (!(composer.a instanceof F.e_2)) {
                        // If composer.a is not an F.e_2, F.u.G() runs and then null is thrown, so
                        // a NullPointerException results if G returns normally.
                        F.u.G();
                        throw null;
                    }
                    composer.X();
                    // When composer.O is true a new node is created from nodeFactory; otherwise j0
                    // is called instead.
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    F.u.R(composer, m0.i_2.e, rowPolicy);
                    F.u.R(composer, m0.i_2.d, localMap);
                    m0.h_2 updateComp = m0.i_2.f;
                    // The key read from P_3 is handed to F.c_2.s when composer.O is true or when
                    // I1.h_2.a finds that composer.K() differs from it.
                    if (composer.O || !I1.h_2.a(composer.K(), key)) {
                        F.c_2.s(key, composer, key, updateComp);
                    }
                    F.c_2.t(0, materializer, new F.C0_2(composer), composer, 2058660585);

                    // Only the text gets the modifier from layout2.O_2.a with 1.0f; the button
                    // below is given no modifier.
                    R.k_2 weightModifier = layout2.O_2.a(layout2.O_2.a, 1.0f);
                    long secondaryText = a.a_2.G(13);
                    D.D_2 colors = (D.D_2) composer.m(D.F_2.a);

                    // The hint text takes colour field i and the value from a.a_2.G(13); the flags
                    // 3078 and 0x1FFF0 are passed as they are.
                    D.m0_2.b("授权存储访问可提升深度扫描效果", weightModifier, colors.i, secondaryText,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3078, 0, 0x1FFF0);

                    H1.a_2 clickAction = onClick;
                    N.c_2 content = ProbeTable.secondaryProbe;
                    D.H_2.i(clickAction, null, false, null, null, null, null, null, null, content, composer, 0x30000000, 0x1FE);

                    // Placed after the button call, so the text and the button are both emitted
                    // between the group openings above and this call.
                    F.c_2.u(composer, false, true, false, false);
                }
                return v1.l_2.a;
            }
        }
    }
}
