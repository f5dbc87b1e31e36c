/*
 * Draws a card titled "enable package-name detection", with kind choosing the layer. Kind 0 lays
 * out a column holding the title, a paragraph, and a row with an onRetry button and an onDetails
 * button. Any other kind wraps a fresh kind-0 instance with the same two callbacks as the content
 * of D.j0_2.a. The paragraph says package-name checks are easily bypassed by renaming but are
 * offered as an opt-in because many apps and games judge the environment this way. Both callbacks
 * are only handed to the buttons, never called here.
 */
package app.detector;

public final class RootDetectionContent extends I1.i_2 implements H1.e_2 {
    public final int kind;
    public final H1.a_2 onRetry;
    public final H1.a_2 onDetails;

    public RootDetectionContent(H1.a_2 onRetry, H1.a_2 onDetails, int kind) {
        super(2);
        this.kind = kind;
        this.onRetry = onRetry;
        this.onDetails = onDetails;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        kotlin.Unit unit = v1.l_2.a;
        int i = this.kind;
        H1.a_2 onRetry = this.onRetry;
        H1.a_2 onDetails = this.onDetails;
        switch (i) {
            case 0: {
                F.s_2 composer = (F.s_2) obj;
                // Same flags test as elsewhere: (flags & 11) == 2 with composer.B() true takes the
                // composer.P() path and builds nothing.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Column: title, explanation, then a row with the two buttons.
                    R.i_2 modifier = R.i_2.b;
                    R.k_2 padded = androidx.compose.foundation.layout.b_2.i(modifier, 24);
                    q.d_2 arrangement = q.i_2.a;
                    q.f_2 columnSpacing = new q.f_2(14);
                    composer.U(-483455358);
                    k0.A columnPolicy = q.s_2.a(columnSpacing, R.a_2.q, composer);
                    composer.U(-1323940314);
                    int columnHash = composer.P_3;
                    F.l0_2 columnLocals = composer.p();
                    m0.j_2.h.getClass();
                    m0.n_2 nodeFactory = m0.i_2.b;
                    N.c_2 columnContent = k0.N_2.i(padded);
                    boolean hasApplier = composer.a instanceof F.e_2;
                    // When composer.a isn't an F.e_2, F.u.G() runs, and throw null raises
                    // NullPointerException if it returns. The row below reuses this one result
                    // instead of testing again.
                    if (!hasApplier) {
                        F.u.G();
                        throw null;
                    }
                    composer.X();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    m0.h_2 setPolicy = m0.i_2.e;
                    F.u.R(composer, setPolicy, columnPolicy);
                    m0.h_2 setLocals = m0.i_2.d;
                    F.u.R(composer, setLocals, columnLocals);
                    m0.h_2 setHash = m0.i_2.f;
                    if (composer.O || !I1.h_2.a(composer.K(), columnHash)) {
                        F.c_2.s(columnHash, composer, columnHash, setHash);
                    }
                    F.c_2.t(0, columnContent, new F.C0_2(composer), composer, 2058660585);
                    D.m0_2.b("启用包名检测", null, 0L, a.a_2.G(22), null, z0.k_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                    u0.v_2 textStyle = ((D.n0_2) composer.m(D.o0.a)).k;
                    long lineHeight = a.a_2.G(21);
                    D.m0_2.b("虽然在目前，检测包名是一项非常愚蠢的行为，因为简单的包名修改即可绕过，但鉴于目前大多数软件与游戏的环境判定，还是添上了包名检测，可自选开启",
                            null, ((D.D_2) composer.m(D.F_2.a)).s, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0,
                            0, null, textStyle, composer, 6, 6, 64506);
                    // The row goes through the same steps as the column in the same order, reusing
                    // nodeFactory, setPolicy, setLocals and setHash. Only its policy, hash, locals
                    // and modifier differ.
                    R.k_2 fullWidth = androidx.compose.foundation.layout.b_2.e(modifier, 1.0f);
                    q.f_2 rowSpacing = new q.f_2(10);
                    composer.U(693286680);
                    k0.A rowPolicy = layout2.N_2.a(rowSpacing, R.a_2.n, composer);
                    composer.U(-1323940314);
                    int rowHash = composer.P_3;
                    F.l0_2 rowLocals = composer.p();
                    N.c_2 rowContent = k0.N_2.i(fullWidth);
                    if (!hasApplier) {
                        F.u.G();
                        throw null;
                    }
                    composer.X();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    F.u.R(composer, setPolicy, rowPolicy);
                    F.u.R(composer, setLocals, rowLocals);
                    if (composer.O || !I1.h_2.a(composer.K(), rowHash)) {
                        F.c_2.s(rowHash, composer, rowHash, setHash);
                    }
                    F.c_2.t(0, rowContent, new F.C0_2(composer), composer, 2058660585);
                    layout2.O_2 rowScope = layout2.O_2.a;
                    // onRetry goes to D.H_2.i with 1.0 and content lambda6. onDetails goes to
                    // D.H_2.a with 1.35, lambda7 and colors built from ScanColors.accentColor,
                    // making it the only button given custom colors.
                    R.k_2 retryWeight = layout2.O_2.a(rowScope, 1.0f);
                    N.c_2 retryContent = ComposableSingletons.lambda6;
                    D.H_2.i(onRetry, retryWeight, false, null, null, null, null, null, null, retryContent, composer, 805306368, 508);
                    R.k_2 detailsWeight = layout2.O_2.a(rowScope, 1.35f);
                    layout2.I_2 buttonDefaults = D.q_2.a;
                    D.p_2 buttonColors = D.q_2.a(app.theme.ScanColors.accentColor, X.s_2.c, composer);
                    N.c_2 detailsContent = ComposableSingletons.lambda7;
                    D.H_2.a(onDetails, detailsWeight, false, null, buttonColors, null, null, null, null, detailsContent, composer, 805306368, 492);
                    F.c_2.u(composer, false, true, false, false);
                    F.c_2.u(composer, false, true, false, false);
                }
                return unit;
            }
            default: {
                F.s_2 composer = (F.s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This branch builds a new kind-0 RootDetectionContent on each run and passes
                    // it through N.h_2.b with a fixed key, so both branches share the same
                    // callbacks.
                    D.j0_2.a(null, v.e_2.a(30), ((D.D_2) composer.m(D.F_2.a)).p, 0L, 10, 18, null,
                            N.h_2.b(composer, 1909942763, new RootDetectionContent(onRetry, onDetails, 0)), composer, 12804096, 73);
                }
                return unit;
            }
        }
    }
}
