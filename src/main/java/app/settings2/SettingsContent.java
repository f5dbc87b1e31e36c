/*
 * Holds two composable bodies for the settings screen, and kind selects which one h runs. Kind 0
 * fills a SettingsSection scope with three items: an about entry wired to the stored click action,
 * a StatusCard for the version, and a feedback entry that opens a link through LinkOpenAction.
 * Kind 1 fills a PressableRow scope with an IconBadge, a spacer and a column. The column shows the
 * check-for-update title and a status line built from both versions and the boolean flow, followed
 * by a b0_2.a element while a check runs, or a Q_2.a icon otherwise.
 */
package app.settings2;

import D.D_2;
import D.F_2;
import D.Q_2;
import D.b0_2;
import D.m0_2;

import F.C0_2;
import F.W0_2;
import F.d0_2;
import F.l0_2;
import F.s_2;
import F.u;

import c1.G_2;

import k0.A;
import k0.N_2;

import n0.W_2;

import app.detector.LinkOpenAction;

import layout2.O_2;
import layout2.t_2;

import app.detect3.l1_2;

import w1.z;

public final class SettingsContent extends I1.i_2 implements H1.f_2 {
    /**
     * 0 for the section body built by the first constructor, 1 for the update row built by the
     * second; h treats every value other than 0 like 1.
     */
    public final int kind;
    /**
     * Kind 0: the about entry's click action; kind 1: the current version string, cast back to
     * String when building the status text.
     */
    public final Object payload;
    /**
     * Kind 0: text handed to StatusCard; kind 1: the latest version found, or null when none is
     * known.
     */
    public final String version;
    /**
     * Kind 0: the W_2 handed to LinkOpenAction; kind 1: the d0_2 whose Boolean value is true while
     * a check is running.
     */
    public final Object state;

    public SettingsContent(H1.a_2 onClick, String version, W_2 handler) {
        super(3);
        this.kind = 0;
        this.payload = onClick;
        this.version = version;
        this.state = handler;
    }

    public SettingsContent(String latestVersion, String currentVersion, d0_2 checking) {
        super(3);
        this.kind = 1;
        this.version = latestVersion;
        this.payload = currentVersion;
        this.state = checking;
    }

    @Override
    public final Object h(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                t_2 chainCheck = (t_2) scope;
                s_2 probeContext = (s_2) composer;
                int changedFlags = ((Number) changed).intValue();
                I1.h_2.f(chainCheck, "$this$SettingsSection");
                // The body runs when something changed or probeContext.B() is false; otherwise P()
                // is called. If changedFlags has no bits in 0xe, g(scope) adds 4 or 2. For
                // example, 16 with g false becomes 18, and 18 & 91 is 18, so only B() decides.
                if ((((changedFlags & 0xe) == 0 ? changedFlags | (probeContext.g(chainCheck) ? 4 : 2) : changedFlags) & 91) != 18 || !probeContext.B()) {
                    SettingsScreens.SettingsGroup(f0.c_2.t(), SettingsScreens.colorWhite, "关于本应用", "机制、使用场景与常见问题", true, (H1.a_2) this.payload, probeContext, 28080);
                    SettingsScreens.StatusCard(this.version, probeContext, 0);
                    // Both SettingsGroup calls pass the same 28080. The link action captures this
                    // section's scope and the stored W_2 with the constant 7.
                    SettingsScreens.SettingsGroup(G_2.H(), SettingsScreens.colorOnSurface, "反馈 / Telegram 频道", "@ExampleChannel", false, new LinkOpenAction(chainCheck, (W_2) this.state, 7), probeContext, 28080);
                } else {
                    probeContext.P();
                }
                return v1.l_2.a;
            default:
                O_2 probeLevel = (O_2) scope;
                s_2 probeContext2 = (s_2) composer;
                int changedFlags2 = ((Number) changed).intValue();
                I1.h_2.f(probeLevel, "$this$PressableRow");
                // Same change gate as kind 0, applied to the PressableRow scope.
                if ((((changedFlags2 & 0xe) == 0 ? changedFlags2 | (probeContext2.g(probeLevel) ? 4 : 2) : changedFlags2) & 91) != 18 || !probeContext2.B()) {
                    SettingsScreens.IconBadge(l1_2.z(), SettingsScreens.colorPrimaryLight, probeContext2, 48);
                    z.o(probeContext2, androidx.compose.foundation.layout.b_2.q(R.i_2.b, 13));
                    // Column holding the title and the version status
                    R.k_2 rowModifier = O_2.a(probeLevel, 1.0F);
                    probeContext2.U(-483455358);
                    A measurePolicy = q.s_2.a(q.i_2.c, R.a_2.q, probeContext2);
                    probeContext2.U(-1323940314);
                    int compositeKey = probeContext2.P_3;
                    l0_2 locals = probeContext2.p();
                    m0.n_2 factory = m0.i_2.b;
                    N.c_2 content = N_2.i(rowModifier);
                    // Emitting the column node requires probeContext2.a to be an F.e_2; any other
                    // value calls u.G() and then throws a NullPointerException through throw null.
                    if (!(probeContext2.a instanceof F.e_2)) {
                        u.G();
                        throw null;
                    }
                    probeContext2.X();
                    // O picks between o(factory) and j0(); it also forces the key write below even
                    // when K() already equals compositeKey.
                    if (probeContext2.O) {
                        probeContext2.o(factory);
                    } else {
                        probeContext2.j0();
                    }
                    u.R(probeContext2, m0.i_2.e, measurePolicy);
                    u.R(probeContext2, m0.i_2.d, locals);
                    m0.h_2 setKey = m0.i_2.f;
                    if (probeContext2.O || !I1.h_2.a(probeContext2.K(), compositeKey)) {
                        F.c_2.s(compositeKey, probeContext2, compositeKey, setKey);
                    }
                    F.c_2.t(0, content, new C0_2(probeContext2), probeContext2, 2058660585);
                    m0_2.b("检查更新", null, 0L, a.a_2.G(16), null, z0.k_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, probeContext2, 199686, 0, 131030);
                    W0_2 stateFlow = (W0_2) this.state;
                    W0_2 flow = (d0_2) stateFlow;
                    // The flow is read here, again for the colour and again for the trailing
                    // element, so each decision uses the value current at its own read.
                    boolean checking = (Boolean) flow.getValue();
                    String latest = this.version;
                    String statusText;
                    // Example: current "1.2" and latest "1.3" while not checking gives "当前 v1.2 ·
                    // 发现新版本 1.3"; a null latest gives "当前版本 v1.2"; while checking, current is not
                    // read.
                    if (checking) {
                        statusText = "正在检查新版本…";
                    } else {
                        String current = (String) this.payload;
                        statusText = latest != null ? "当前 v" + current + " · 发现新版本 " + latest
                                : "当前版本 v" + current;
                    }
                    long textColor;
                    // Colour field a is used only when a newer version is known and no check is
                    // running; every other case, including an active check, uses field s.
                    if (latest != null && !(Boolean) stateFlow.getValue()) {
                        // Each branch calls U with its own key; the single t(false) after the
                        // branch pairs with whichever one ran.
                        probeContext2.U(601744243);
                        textColor = ((D_2) probeContext2.m(F_2.a)).a;
                    } else {
                        probeContext2.U(601745500);
                        textColor = ((D_2) probeContext2.m(F_2.a)).s;
                    }
                    probeContext2.t(false);
                    m0_2.b(statusText, null, textColor, a.a_2.G(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, probeContext2, 3072, 0, 131058);
                    F.c_2.u(probeContext2, false, true, false, false);
                    // While the flow is true, a size-18 b0_2.a element in colour a is shown;
                    // otherwise a size-21 Q_2.a icon in colour s.
                    if ((Boolean) flow.getValue()) {
                        probeContext2.U(733723054);
                        b0_2.a(androidx.compose.foundation.layout.b_2.n(R.i_2.b, 18), ((D_2) probeContext2.m(F_2.a)).a, 2, 0L, 0, probeContext2, 390);
                        probeContext2.t(false);
                    } else {
                        probeContext2.U(733955740);
                        Q_2.a(K1.a_2.u(), null, androidx.compose.foundation.layout.b_2.n(R.i_2.b, 21), ((D_2) probeContext2.m(F_2.a)).s, probeContext2, 432, 0);
                        probeContext2.t(false);
                    }
                } else {
                    probeContext2.P();
                }
                return v1.l_2.a;
        }
    }
}
