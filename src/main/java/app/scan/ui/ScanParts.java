package app.scan.ui;

import app.detect.report.DetectionUtils;
import app.detector.CardStyle;
import app.detector.CheckScreenContent;
import app.detector.PackageCheckCard;
import app.detector.ScanType;
import app.model.DetectionItem;
import app.model.ScanResult;
import app.model.Verdict;
import app.theme.ScanColors;
import java.util.List;

/**
 * Screen parts both scan tabs share (R8 had merged them with other app functions): the live list while a scan runs,
 * the result glow, the Ultra toggle and explainer, the result summary and the expandable item card.
 */
public final class ScanParts {
    private ScanParts() {
    }

    /** A Column(modifier) node whose children are what body composes. */
    public static void column(R.k_2 modifier, F.s_2 composer, Runnable body) {
        composer.U(-483455358);
        k0.A policy = q.s_2.a(q.i_2.c, R.a_2.q, composer);
        layout(modifier, policy, composer, body);
    }

    /** A Row(modifier) node, children centred vertically. */
    public static void row(R.k_2 modifier, F.s_2 composer, Runnable body) {
        composer.U(693286680);
        k0.A policy = layout2.N_2.a(q.i_2.a, R.a_2.o, composer);
        layout(modifier, policy, composer, body);
    }

    private static void layout(R.k_2 modifier, k0.A policy, F.s_2 composer, Runnable body) {
        composer.U(-1323940314);
        int hash = composer.P_3;
        F.l0_2 locals = composer.p();
        N.c_2 update = k0.N_2.i(modifier);
        composer.X();
        if (composer.O) {
            composer.o(m0.i_2.b);
        } else {
            composer.j0();
        }
        F.u.R(composer, m0.i_2.e, policy);
        F.u.R(composer, m0.i_2.d, locals);
        if (composer.O || !I1.h_2.a(composer.K(), hash)) {
            F.c_2.s(hash, composer, hash, m0.i_2.f);
        }
        F.c_2.t(0, update, new F.C0_2(composer), composer, 2058660585);
        body.run();
        F.c_2.u(composer, false, true, false, false);
    }

    public static void text(String text, long color, F.s_2 composer) {
        D.m0_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
    }

    /** The verdict's colour: perfect, dangerous, or suspicious/unknown. */
    public static long verdictColor(Verdict verdict) {
        return verdict == Verdict.PERFECT ? ScanColors.primaryVerdictColor
                : verdict == Verdict.DANGEROUS ? ScanColors.tertiaryVerdictColor : ScanColors.secondaryVerdictColor;
    }

    public static String verdictLabel(Verdict verdict) {
        return verdict == Verdict.PERFECT ? "完美" : verdict == Verdict.DANGEROUS ? "危险"
                : verdict == Verdict.SUSPICIOUS ? "可疑" : "未知";
    }

    /** The checks of a running scan as they come in: name and, once finished, verdict; visible only while shown. */
    public static void LiveFindings(int changed, F.s_2 composer, R.k_2 modifier, List items, boolean shown) {
        composer.V(-1230446178);
        if (shown && !items.isEmpty()) {
            long secondary = ((D.D_2) composer.m(D.F_2.a)).s;
            column(modifier, composer, () -> {
                for (Object element : items) {
                    DetectionItem item = (DetectionItem) element;
                    composer.U(item.id.hashCode());
                    Verdict verdict = DetectionUtils.verdictOf(item);
                    text(item.name + "  " + (DetectionUtils.isFinished(item) ? verdictLabel(verdict) : "检测中"),
                            DetectionUtils.isFinished(item) ? verdictColor(verdict) : secondary, composer);
                    composer.t(false);
                }
            });
        }
        F.q0_2 restart = composer.v();
        if (restart != null) {
            restart.d = new app.detector.ListLambda(items, modifier, shown, changed);
        }
    }

    /** The same live list, each line fading in as it arrives. */
    public static void AnimatedFindings(int changed, F.s_2 composer, R.k_2 modifier, List items, boolean shown) {
        composer.V(1530263551);
        androidx.compose.animation.a_2.c(shown, null, l.B.b(m.d_2.m(280, 0, null, 6), 2), l.B.c(m.d_2.m(160, 0, null, 6), 2),
                null, N.h_2.b(composer, -1032398124, (H1.f_2) (scope, c, flags) -> {
                    LiveFindings(0, (F.s_2) c, modifier, items, true);
                    return v1.l_2.a;
                }), composer, 196608);
        F.q0_2 restart = composer.v();
        if (restart != null) {
            restart.d = new app.detector.ListLambda(shown, items, modifier, changed);
        }
    }

    /** Behind the list: a glow in the primary colour once a result is in (keyed by it), none while scanning. */
    public static void resultHeader(boolean active, boolean scanning, Integer resultKey, R.k_2 modifier, F.s_2 composer,
            int changed) {
        composer.V(-1719204541);
        long primary = ((D.D_2) composer.m(D.F_2.a)).a;
        boolean shown = !scanning && resultKey != null;
        F.W0_2 alpha = m.g_2.a(shown ? (active ? 0.14F : 0.08F) : 0.0F, m.d_2.m(780, 0, null, 6), "result_glow", composer, 0);
        app.detect.checks.DetectUtilsKt.DrawCanvas(modifier, (H1.c_2) scope -> {
            Z.d_2 draw = (Z.d_2) scope;
            float radius = W.f_2.e(draw.c()) * 0.8F;
            Z.d_2.S(draw, X.s_2.b(((Number) alpha.getValue()).floatValue(), primary), radius, draw.U(), null, 120);
            return v1.l_2.a;
        }, composer, 0);
        F.q0_2 restart = composer.v();
        if (restart != null) {
            restart.d = (H1.e_2) (c, f) -> {
                resultHeader(active, scanning, resultKey, modifier, (F.s_2) c, F.u.S(changed | 1));
                return v1.l_2.a;
            };
        }
    }

    /** The Ultra mode switch: shows the mode and hands the new value to onUltraClick; disabled while scanning. */
    public static void ultraToggle(boolean ultra, boolean enabled, H1.c_2 onUltraClick, F.s_2 composer, int changed) {
        composer.V(-2019553167);
        material.Switch.Switch(ultra, (H1.c_2) value -> {
            if (enabled) {
                onUltraClick.m(value);
            }
            return v1.l_2.a;
        }, R.i_2.b, enabled, composer);
        text("Ultra", ((D.D_2) composer.m(D.F_2.a)).s, composer);
        F.q0_2 restart = composer.v();
        if (restart != null) {
            restart.d = (H1.e_2) (c, f) -> {
                ultraToggle(ultra, enabled, onUltraClick, (F.s_2) c, F.u.S(changed | 1));
                return v1.l_2.a;
            };
        }
    }

    /** The card under the status row that explains what passing in Ultra mode means. */
    public static void ultraExplainer(R.k_2 modifier, F.s_2 composer, int changed) {
        composer.V(1436190718);
        R.k_2 base = modifier == null ? R.i_2.b : modifier;
        R.k_2 card = ScanUiHelpers.glassSurface(androidx.compose.foundation.layout.b_2.e(base, 1.0F), v.e_2.a(17),
                CardStyle.INSET, false, false, false, 60);
        column(card, composer, () -> CheckScreenContent.MAIN_CONTENT.i(composer, 0));
        F.q0_2 restart = composer.v();
        if (restart != null) {
            restart.d = (H1.e_2) (c, f) -> {
                ultraExplainer(modifier, (F.s_2) c, F.u.S(changed | 1));
                return v1.l_2.a;
            };
        }
    }

    /** The result's summary under the list: items checked, found, clean and the time taken. */
    public static void resultSheet(ScanResult result, ScanType type, R.k_2 modifier, F.s_2 composer, int changed) {
        composer.V(-1606233019);
        if (result != null) {
            long secondary = ((D.D_2) composer.m(D.F_2.a)).s;
            column(modifier == null ? R.i_2.b : modifier, composer, () -> text((type == ScanType.GAME ? "游戏检测" : "日常检测")
                    + "完成：共 " + result.totalCount + " 项，发现 " + result.detectedCount + " 项，安全 " + result.safeCount
                    + " 项，用时 " + result.scanDurationMs + " ms", secondary, composer));
        }
        F.q0_2 restart = composer.v();
        if (restart != null) {
            restart.d = (H1.e_2) (c, f) -> {
                resultSheet(result, type, modifier, (F.s_2) c, F.u.S(changed | 1));
                return v1.l_2.a;
            };
        }
    }

    /** One check's card: verdict colour, icon and label; a tap opens or closes its details. */
    public static void ScanResultCard(DetectionItem item, R.k_2 modifier, boolean first, boolean last, F.s_2 composer,
            int changed) {
        composer.V(-1371950372);
        Verdict verdict = DetectionUtils.verdictOf(item);
        long color = verdictColor(verdict);
        device.scan.EventChannel interactions = (device.scan.EventChannel) composer.remember((H1.a_2) device.scan.EventChannel::new);
        androidx.compose.runtime.ParcelableSnapshotMutableState expanded =
                (androidx.compose.runtime.ParcelableSnapshotMutableState) composer.remember((H1.a_2) () -> F.u.K(Boolean.FALSE, F.Y_2.m));
        F.W0_2 arrow = m.g_2.a(Boolean.TRUE.equals(expanded.getValue()) ? 180.0F : 0.0F, m.d_2.m(320, 0, null, 6),
                "card_arrow", composer, 0);
        app.ui.vector.ImageVector icon = new app.ui.vector.ImageVectorBuilder(verdict == Verdict.PERFECT ? "Filled.CheckCircle"
                : verdict == Verdict.DANGEROUS ? "Filled.Error" : "Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                96).build();
        String severity = item.severity == null ? "" : item.severity.name();
        R.k_2 card = ScanUiHelpers.glassSurface(modifier, v.e_2.a(first ? 18 : 8), CardStyle.CARD, false, true, true, 56);
        column(card, composer, () -> new PackageCheckCard(interactions, null, (app.ui.Flow) expanded, !last, color, icon, item,
                verdict != Verdict.PERFECT, severity, verdictLabel(verdict), (app.ui.StateFlow) arrow)
                .invoke(layout2.O_2.a, composer, 0));
        F.q0_2 restart = composer.v();
        if (restart != null) {
            restart.d = (H1.e_2) (c, f) -> {
                ScanResultCard(item, modifier, first, last, (F.s_2) c, F.u.S(changed | 1));
                return v1.l_2.a;
            };
        }
    }

    /** A titled block of a card's details ("检测依据", "证据", ...): the title, then its lines. */
    public static void section(String title, N.c_2 content, F.s_2 composer, int changed) {
        composer.V(-1921548309);
        column(androidx.compose.foundation.layout.b_2.e(R.i_2.b, 1.0F), composer, () -> {
            D.m0_2.b(title, null, ((D.D_2) composer.m(D.F_2.a)).q, a.a_2.G(13), null, z0.k_2.p, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 196608, 0, 131026);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(R.i_2.b, 4));
            content.i(composer, 0);
        });
        F.q0_2 restart = composer.v();
        if (restart != null) {
            restart.d = (H1.e_2) (c, f) -> {
                section(title, content, (F.s_2) c, F.u.S(changed | 1));
                return v1.l_2.a;
            };
        }
    }

    /** One line of a detail section, in the secondary colour. */
    public static void DetailLine(String line, F.s_2 composer, int changed) {
        D.m0_2.b(line, null, ((D.D_2) composer.m(D.F_2.a)).s, a.a_2.G(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3072, 0, 131062);
    }

    /** The running scan's banner: what it is doing, how far it is (percent) and how many checks the mode has. */
    public static void renderBanner(R.k_2 modifier, String text, Float progress, boolean ultra, Integer checks, long elapsed,
            boolean waiting, F.s_2 composer, int changed) {
        composer.V(1188374022);
        long secondary = ((D.D_2) composer.m(D.F_2.a)).s;
        column(modifier, composer, () -> {
            text(text, waiting ? ScanColors.secondaryVerdictColor : ((D.D_2) composer.m(D.F_2.a)).q, composer);
            text(Math.round(progress * 100) + "% · " + checks + " 项检测" + (ultra ? " · Ultra" : ""), secondary, composer);
        });
        F.q0_2 restart = composer.v();
        if (restart != null) {
            restart.d = (H1.e_2) (c, f) -> {
                renderBanner(modifier, text, progress, ultra, checks, elapsed, waiting, (F.s_2) c, F.u.S(changed | 1));
                return v1.l_2.a;
            };
        }
    }

    /** The hero once a result is in: the overall verdict in its colour and the result's counts and time. */
    public static void ScanResultContent(ScanResult result, ScanType type, R.k_2 modifier, boolean ultra, boolean packages,
            H1.a_2 onPackageNameDetectionClick, F.s_2 composer, int changed) {
        composer.V(-1046413815);
        Verdict verdict = DetectionUtils.summarizeVerdict(result);
        long secondary = ((D.D_2) composer.m(D.F_2.a)).s;
        column(androidx.compose.foundation.layout.b_2.e(modifier == null ? R.i_2.b : modifier, 1.0F), composer, () -> {
            D.m0_2.b((ultra ? "Ultra " : "") + (type == ScanType.GAME ? "游戏检测：" : "日常检测：") + verdictLabel(verdict), null,
                    verdictColor(verdict), a.a_2.G(24), null, z0.k_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 196608, 0, 131026);
            text("共 " + result.totalCount + " 项 · 异常 " + result.detectedCount + " 项 · 正常 " + result.safeCount + " 项 · 用时 "
                    + result.scanDurationMs / 1000.0 + " 秒", secondary, composer);
        });
        F.q0_2 restart = composer.v();
        if (restart != null) {
            restart.d = (H1.e_2) (c, f) -> {
                ScanResultContent(result, type, modifier, ultra, packages, onPackageNameDetectionClick, (F.s_2) c,
                        F.u.S(changed | 1));
                return v1.l_2.a;
            };
        }
    }
}
