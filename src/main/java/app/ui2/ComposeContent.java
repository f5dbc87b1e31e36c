/*
 * Four composable bodies sharing one state holder, selected by contentKind. Every kind first tests
 * the boxed flags, and when they match the skip pattern and the composer's B() returns true, it
 * calls P() and emits nothing. Kinds 0 and 2 invoke the Function2 held in hostState with the
 * composer. Kind 1 wraps a kind-0 instance over the same state and hands it to K1.a_2.e, with a
 * modifier built from CallbackConstants.VOID_ACTION_0. The default kind emits a column holding a
 * row of three dots and a text label.
 */
package app.ui2;

import D.m0_2;

import F.C0_2;
import F.N_2;
import F.W0_2;
import F.d0_2;
import F.l0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposeContent extends Lambda implements H1.e_2.ByInvoke {
    public final int contentKind;
    /**
     * Its value must be a Function2 for kinds 0 and 2; kind 1 also needs it to be a d0_2 and the
     * default kind needs an m.H_2, or the casts fail.
     */
    public final W0_2 hostState;

    public ComposeContent(W0_2 hostState, int contentKind) {
        super(2);
        this.contentKind = contentKind;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(final Object composer, Object flags) {
        R.i_2 companion = R.i_2.b;
        Unit unit = Unit.INSTANCE;
        W0_2 hostState = this.hostState;
        switch (this.contentKind) {
            case 0: {
                F.s_2 composerImpl = (F.s_2) composer;
                // Mask 0xb keeps bits 0, 1 and 3, so flags of 2 or 6 can skip while 3 or 10 always
                // emit; every kind uses this same test.
                if ((((Number) flags).intValue() & 0xb) == 2 && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    ((Function2) hostState.getValue()).invoke(composerImpl, 0);
                }
                return unit;
            }
            case 1: {
                F.s_2 composerImpl = (F.s_2) composer;
                if ((((Number) flags).intValue() & 0xb) == 2 && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    // The inner kind-0 instance shares this hostState, so the wrapped content
                    // reads the same Function2.
                    K1.a_2.e(s0.j_2.a(companion, false, CallbackConstants.VOID_ACTION_0), N.h_2.b(composerImpl, -533674951, new ComposeContent((d0_2) hostState, 0)), composerImpl, 48);
                }
                return unit;
            }
            case 2: {
                F.s_2 composerImpl = (F.s_2) composer;
                if ((((Number) flags).intValue() & 0xb) == 2 && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    N_2 testTagLocal = PopupLocals.testTag;
                    ((Function2) hostState.getValue()).invoke(composerImpl, 0);
                }
                return unit;
            }
            default: {
                F.s_2 composerImpl = (F.s_2) composer;
                if ((((Number) flags).intValue() & 0xb) == 2 && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    R.k_2 columnModifier = androidx.compose.foundation.layout.b_2.k(companion, 0.0F, 30, 1);
                    R.b_2 columnVerticalArrangement = R.a_2.r;
                    composerImpl.U(-483455358);
                    k0.A columnMeasurePolicy = q.s_2.a(q.i_2.c, columnVerticalArrangement, composerImpl);
                    composerImpl.U(-1323940314);
                    int columnDensity = composerImpl.P_3;
                    l0_2 columnCurrentCompositionLocalMap = composerImpl.p();
                    m0.j_2.h.getClass();
                    m0.n_2 columnComposeUiNode = m0.i_2.b;
                    N.c_2 columnMeasureBlocks = k0.N_2.i(columnModifier);
                    // The check is computed once and reused for the row. When it is false, F.u.G()
                    // runs and, if that returns, throw null raises a NullPointerException, so no
                    // node is emitted.
                    boolean hasApplier = composerImpl.a instanceof F.e_2;
                    if (!hasApplier) {
                        F.u.G();
                        throw null;
                    }
                    composerImpl.X();
                    // When O is set, a new node is created from the factory; otherwise j0() is
                    // called in its place.
                    if (composerImpl.O) {
                        composerImpl.o(columnComposeUiNode);
                    } else {
                        composerImpl.j0();
                    }
                    m0.h_2 columnSetMeasurePolicy = m0.i_2.e;
                    F.u.R(composerImpl, columnSetMeasurePolicy, columnMeasurePolicy);
                    m0.h_2 columnSetDensity = m0.i_2.d;
                    F.u.R(composerImpl, columnSetDensity, columnCurrentCompositionLocalMap);
                    m0.h_2 columnSetCompositeKeyHash = m0.i_2.f;
                    // The value from P_3 is written only when O is set or the slot read by K()
                    // differs from it, so an unchanged value causes no write.
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnDensity)) {
                        F.c_2.s(columnDensity, composerImpl, columnDensity, columnSetCompositeKeyHash);
                    }
                    F.c_2.t(0, columnMeasureBlocks, new C0_2(composerImpl), composerImpl, 2058660585);
                    q.f_2 rowHorizontalArrangement = new q.f_2(9);
                    composerImpl.U(693286680);
                    // The row reuses the column's node factory and setter objects; only its
                    // measure policy, local map and modifier differ.
                    k0.A rowMeasurePolicy = q.N_2.a(rowHorizontalArrangement, R.a_2.n, composerImpl);
                    composerImpl.U(-1323940314);
                    int rowDensity = composerImpl.P_3;
                    l0_2 rowCurrentCompositionLocalMap = composerImpl.p();
                    N.c_2 rowMeasureBlocks = k0.N_2.i(companion);
                    if (!hasApplier) {
                        F.u.G();
                        throw null;
                    }
                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.o(columnComposeUiNode);
                    } else {
                        composerImpl.j0();
                    }
                    F.u.R(composerImpl, columnSetMeasurePolicy, rowMeasurePolicy);
                    F.u.R(composerImpl, columnSetDensity, rowCurrentCompositionLocalMap);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowDensity)) {
                        F.c_2.s(rowDensity, composerImpl, rowDensity, columnSetCompositeKeyHash);
                    }
                    F.c_2.t(0, rowMeasureBlocks, new C0_2(composerImpl), composerImpl, 2058660585);
                    composerImpl.U(1144620048);
                    // Three dots of growing size and opacity
                    for (int itemIndex = 0; itemIndex < 3; itemIndex++) {
                        // Sizes come out as 10, 12 and 14 for indices 0, 1 and 2.
                        R.k_2 cardModifier = androidx.compose.foundation.layout.b_2.n(companion, itemIndex * 2 + 10);
                        composerImpl.U(1304582200);
                        // The non-short-circuit | makes both g(hostState) and e(itemIndex) run on
                        // every pass, whatever the first returns.
                        boolean changed = composerImpl.g(hostState) | composerImpl.e(itemIndex);
                        Object initialValue = composerImpl.K();
                        // A new P.s_2 block is built and stored with g0 when either input changed
                        // or the slot holds the F.m_2.a marker; otherwise the block from K() is
                        // reused.
                        if (changed || initialValue == F.m_2.a) {
                            initialValue = new P.s_2(itemIndex, 1, (m.H_2) hostState);
                            composerImpl.g0(initialValue);
                        }
                        Function1 layerBlock = (Function1) initialValue;
                        // This closes the group opened by U(1304582200) at the start of each pass,
                        // so the pair runs once per dot.
                        composerImpl.t(false);
                        // The value passed to X.s_2.b together with the theme colour is 0.48, 0.66
                        // and 0.84 for indices 0 to 2.
                        q.m_2.a(androidx.compose.foundation.a_2.b(f0.c_2.i(androidx.compose.ui.graphics.a_2.a(cardModifier,
                                layerBlock), v.e_2.a), X.s_2.b(itemIndex * 0.18F + 0.48F, ((D.D_2) composerImpl.m(D.F_2.a)).a), X.o_2.a_4),
                                composerImpl, 0);
                    }
                    F.c_2.u(composerImpl, false, false, true, false);
                    composerImpl.t(false);
                    w1.z.o(composerImpl, androidx.compose.foundation.layout.b_2.f(companion, 20));
                    // The label text is fixed. Its colour is field s of the same composition-local
                    // object the dots read, and 14 is passed through a.a_2.G.
                    m0_2.b("正在汇聚本机标识", null, ((D.D_2) composerImpl.m(D.F_2.a)).s,
                            a.a_2.G(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078,
                            0, 131058);
                    F.c_2.u(composerImpl, false, true, false, false);
                }
                return unit;
            }
        }
    }
}
