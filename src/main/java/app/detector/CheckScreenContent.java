/*
 * Holds nine composable lambda bodies in one class; each singleton picks its body through the
 * index given at construction, and i dispatches on it with a switch. Indices 0 to 7 take a
 * composer and a changed-flags int. They draw dialog content: an explanation row with a badge and
 * two texts, a retry button, bold titles, and three detection icons. Index 8 instead takes two
 * G0.k_2 values and returns a value built from fixed numbers. ComposableSingletons and
 * NoticeComposables wrap MAIN_CONTENT and RETRY_BUTTON in N.c_2 holders.
 */
package app.detector;

import F.V0_2;
import F.X0_2;

import app.detect.checks.DetectUtilsKt;
import app.detect3.StreamUtils;
import app.report.ReportUtils;

public final class CheckScreenContent extends I1.i_2 implements H1.e_2 {
    public static final CheckScreenContent MAIN_CONTENT = new CheckScreenContent(2, 0);
    public static final CheckScreenContent RETRY_BUTTON = new CheckScreenContent(2, 1);
    public static final CheckScreenContent NOTICE_TEXT = new CheckScreenContent(2, 2);
    public static final CheckScreenContent BLOCKED_ICON = new CheckScreenContent(2, 3);
    public static final CheckScreenContent BLOCKED_TEXT = new CheckScreenContent(2, 4);
    public static final CheckScreenContent ERROR_ICON = new CheckScreenContent(2, 5);
    public static final CheckScreenContent UPDATE_TEXT = new CheckScreenContent(2, 6);
    public static final CheckScreenContent SECONDARY_ICON = new CheckScreenContent(2, 7);
    public static final CheckScreenContent DEFAULT_CONTENT = new CheckScreenContent(2, 8);
    /**
     * Selects the switch branch in i; any value outside 0 to 7, including 8, falls to the default
     * branch.
     */
    public final int index;

    /**
     * Every constant passes arity 2, matching the two parameters of i.
     */
    public CheckScreenContent(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        // Each size, padding and weight modifier in the branches is chained from this shared base
        // value.
        R.i_2 $this$ComposableLambda = R.i_2.b;
        kotlin.Unit unit = v1.l_2.a;
        switch (index) {
            case 0: {
                F.s_2 $composer = (F.s_2) p1;
                // Skip recomposition when nothing changed
                if ((((Number) p2).intValue() & 0xb) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    // Builds a row that holds three parts: a badge container sized through b_2.n
                    // with 30, a spacer from b_2.q with 11, and a column given weight 1.0 through
                    // the row scope, so the column takes the remaining width.
                    R.k_2 modifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.e($this$ComposableLambda,
                            1.0F), 13);
                    R.c_2 verticalAlignment = R.a_2.n;
                    $composer.U(693286680);
                    k0.A rowMeasurePolicy = layout2.N_2.a(q.i_2.a, verticalAlignment, $composer);
                    $composer.U(-1323940314);
                    int rowHash = $composer.P_3;
                    F.l0_2 rowLocals = $composer.p();
                    m0.n_2 nodeFactory = m0.i_2.b;
                    N.c_2 rowContent = k0.N_2.i(modifier);
                    // Computed once and reused for the box and column nodes as well; if
                    // $composer.a is not an F.e_2, F.u.G() runs and the branch throws.
                    boolean validApplier = $composer.a instanceof F.e_2;
                    if (!validApplier) {
                        F.u.G();
                        throw null;
                    }
                    $composer.X();
                    // When O is set, a node is created from nodeFactory; otherwise j0() is called.
                    // The same choice repeats for the box and the column.
                    if ($composer.O) {
                        $composer.o(nodeFactory);
                    } else {
                        $composer.j0();
                    }
                    m0.h_2 setMeasurePolicy = m0.i_2.e;
                    F.u.R($composer, setMeasurePolicy, rowMeasurePolicy);
                    m0.h_2 setLocals = m0.i_2.d;
                    F.u.R($composer, setLocals, rowLocals);
                    m0.h_2 setHash = m0.i_2.f;
                    // The hash is written when O is set or when the value from K() differs from
                    // rowHash, so an unchanged hash skips the write.
                    if ($composer.O || !I1.h_2.a($composer.K(), rowHash)) {
                        F.c_2.s(rowHash, $composer, rowHash, setHash);
                    }
                    F.c_2.t(0, rowContent, new F.C0_2($composer), $composer, 2058660585);
                    layout2.O_2 rowScope = layout2.O_2.a;
                    // The badge clips the 30-sized base to v.e_2.a and fills it with
                    // ScanColors.accentColor; the "?" glyph inside uses the same z0.k_2.p weight
                    // as the title.
                    R.k_2 badgeModifier = androidx.compose.foundation.a_2.b(f0.c_2.i(androidx.compose.foundation.layout.b_2.n($this$ComposableLambda,
                            30), v.e_2.a), app.theme.ScanColors.accentColor, X.o_2.a_4);
                    R.d_2 contentAlignment = R.a_2.k;
                    $composer.U(733328855);
                    k0.A boxMeasurePolicy = q.m_2.c(contentAlignment, false, $composer);
                    $composer.U(-1323940314);
                    int boxHash = $composer.P_3;
                    F.l0_2 boxLocals = $composer.p();
                    N.c_2 boxContent = k0.N_2.i(badgeModifier);
                    if (!validApplier) {
                        F.u.G();
                        throw null;
                    }
                    $composer.X();
                    if ($composer.O) {
                        $composer.o(nodeFactory);
                    } else {
                        $composer.j0();
                    }
                    F.u.R($composer, setMeasurePolicy, boxMeasurePolicy);
                    F.u.R($composer, setLocals, boxLocals);
                    if ($composer.O || !I1.h_2.a($composer.K(), boxHash)) {
                        F.c_2.s(boxHash, $composer, boxHash, setHash);
                    }
                    F.c_2.t(0, boxContent, new F.C0_2($composer), $composer, 2058660585);
                    long glyphColor = X.s_2.c;
                    z0.k_2 fontWeight = z0.k_2.p;
                    D.m0_2.b("?", null, glyphColor, a.a_2.G(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, $composer, 200070, 0, 131026);
                    // Each F.c_2.u call mirrors one opened container. This one follows the box
                    // content, and the pair at the end of the branch follows the column and then
                    // the row. Adding or removing a nesting level must keep these counts in step.
                    F.c_2.u($composer, false, true, false, false);
                    w1.z.o($composer, androidx.compose.foundation.layout.b_2.q($this$ComposableLambda, 11));
                    R.k_2 columnModifier = layout2.O_2.a(rowScope, 1.0F);
                    $composer.U(-483455358);
                    k0.A columnMeasurePolicy = q.s_2.a(q.i_2.c, R.a_2.q, $composer);
                    $composer.U(-1323940314);
                    int columnHash = $composer.P_3;
                    F.l0_2 columnLocals = $composer.p();
                    N.c_2 columnContent = k0.N_2.i(columnModifier);
                    if (!validApplier) {
                        F.u.G();
                        throw null;
                    }
                    $composer.X();
                    if ($composer.O) {
                        $composer.o(nodeFactory);
                    } else {
                        $composer.j0();
                    }
                    F.u.R($composer, setMeasurePolicy, columnMeasurePolicy);
                    F.u.R($composer, setLocals, columnLocals);
                    if ($composer.O || !I1.h_2.a($composer.K(), columnHash)) {
                        F.c_2.s(columnHash, $composer, columnHash, setHash);
                    }
                    F.c_2.t(0, columnContent, new F.C0_2($composer), $composer, 2058660585);
                    D.m0_2.b("通过 Ultra 模式代表了什么？", null, 0L, a.a_2.G(15), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131030);
                    w1.z.o($composer, androidx.compose.foundation.layout.b_2.f($this$ComposableLambda, 4));
                    // The body text color and style come from values the composer provides through
                    // m, not from fixed constants, so they track whatever those locals hold.
                    long secondaryTextColor = ((D.D_2) $composer.m(D.F_2.a)).s;
                    u0.v_2 bodyStyle = ((D.n0_2) $composer.m(D.o0.a)).l;
                    D.m0_2.b("表示本次扫描在当前权限范围内通过了代表绝大多数应用可执行检测，未发现已知环境异常，这更接近理想环境，不会因为环境导致三方/修改误判问题", null, secondaryTextColor, 0L, null, null, null, 0L, null, null, a.a_2.G(19), 0, false, 0, 0, null, bodyStyle, $composer, 6, 6, 64506);
                    F.c_2.u($composer, false, true, false, false);
                    F.c_2.u($composer, false, true, false, false);
                }
                return unit;
            }
            case 1: {
                F.s_2 $composer = (F.s_2) p1;
                // Same skip test as in case 0: changed 2 gives 2 & 0xb = 2 and skips if B() is
                // true, while changed 3 gives 3 and renders.
                if ((((Number) p2).intValue() & 0xb) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    // D.Q_2.a gets the icon from a.a_2.E(), the label text, and the base modifier
                    // passed through b_2.n with 20.
                    D.Q_2.a(a.a_2.E(), "重新检测", androidx.compose.foundation.layout.b_2.n($this$ComposableLambda, 20), 0L, $composer, 432, 8);
                }
                return unit;
            }
            case 2: {
                F.s_2 $composer = (F.s_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    // Cases 2, 4 and 6 differ only in the text, and each passes the z0.k_2.p
                    // weight used for the case 0 title.
                    D.m0_2.b("公告", null, 0L, 0L, null, z0.k_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196614, 0, 131038);
                }
                return unit;
            }
            case 3: {
                F.s_2 $composer = (F.s_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    // The icon is kept in the static f0.c_2.a_4. It is built on a call that finds
                    // that field null, and later calls reuse the stored value.
                    b0.f_2 blockIcon = f0.c_2.a_4;
                    // Build the Filled.Block icon once and cache it
                    if (blockIcon == null) {
                        b0.e_2 builder = new b0.e_2("Filled.Block", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = b0.G_2.a;
                        X.J_2 fill = new X.J_2(X.s_2.b);
                        // The point list below forms three subpaths, each ending in a call to a(),
                        // and all of them are added to the builder in one call together with fill.
                        V0_2 $this$path$iv = new V0_2(1);
                        $this$path$iv.h(12.0F, 2.0F);
                        $this$path$iv.b(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        $this$path$iv.j(4.48F, 10.0F, 10.0F, 10.0F);
                        $this$path$iv.j(10.0F, -4.48F, 10.0F, -10.0F);
                        $this$path$iv.i(17.52F, 2.0F, 12.0F, 2.0F);
                        $this$path$iv.a();
                        $this$path$iv.h(4.0F, 12.0F);
                        $this$path$iv.c(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                        $this$path$iv.c(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                        $this$path$iv.f(5.69F, 16.9F);
                        $this$path$iv.b(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                        $this$path$iv.a();
                        $this$path$iv.h(12.0F, 20.0F);
                        $this$path$iv.c(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                        $this$path$iv.f(18.31F, 7.1F);
                        $this$path$iv.b(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                        $this$path$iv.c(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                        $this$path$iv.a();
                        b0.e_2.a(builder, $this$path$iv.a, 0, fill);
                        blockIcon = builder.b();
                        f0.c_2.a_4 = blockIcon;
                    }

                    X0_2 localColors = D.F_2.a;
                    // The block icon is tinted with palette fields y and w, while the error and
                    // update icons in cases 5 and 7 both use fields c and a.
                    DetectUtilsKt.DetectionIcon(blockIcon, ((D.D_2) $composer.m(localColors)).y, ((D.D_2) $composer.m(localColors)).w, $composer, 0);
                }
                return unit;
            }
            case 4: {
                F.s_2 $composer = (F.s_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    D.m0_2.b("无法进入应用", null, 0L, 0L, null, z0.k_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196614, 0, 131038);
                }
                return unit;
            }
            case 5: {
                F.s_2 $composer = (F.s_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    b0.f_2 errorIcon = StreamUtils.getIcon();
                    X0_2 localColors = D.F_2.a;
                    DetectUtilsKt.DetectionIcon(errorIcon, ((D.D_2) $composer.m(localColors)).c, ((D.D_2) $composer.m(localColors)).a, $composer, 0);
                }
                return unit;
            }
            case 6: {
                F.s_2 $composer = (F.s_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    D.m0_2.b("发现新版本", null, 0L, 0L, null, z0.k_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196614, 0, 131038);
                }
                return unit;
            }
            case 7: {
                F.s_2 $composer = (F.s_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    b0.f_2 updateIcon = ReportUtils.getIcon();
                    X0_2 localColors = D.F_2.a;
                    DetectUtilsKt.DetectionIcon(updateIcon, ((D.D_2) $composer.m(localColors)).c, ((D.D_2) $composer.m(localColors)).a, $composer, 0);
                }
                return unit;
            }
            default: {
                long initialValue = ((G0.k_2) p1).a;
                long targetValue = ((G0.k_2) p2).a;
                // Index 8 casts both arguments to G0.k_2, so it must be called with those types
                // rather than a composer; the returned value is built from 0.9 and 260.
                return m.d_2.l(0.9F, 260.0F, null, 4);
            }
        }
    }
}
