/*
 * Pairs one string with one callback and sends them to one of five composables chosen by kind: a
 * scan action button, a section header, a notice banner, the about page or the settings page. Each
 * branch sets bit 0 of changedFlags, passes the result through F.u.S and hands it on as the last
 * argument.
 */
package app.detector;

import app.detect.checks.DetectUtilsKt;
import app.scan.ui.ScanUiHelpers;
import app.settings2.SettingsScreens;
import app.ui.ScanRouteAction;
import app.ui3.ActivityAction;

public final class ScanTextButtonContent extends I1.i_2 implements H1.e_2 {
    public final int kind;
    public final String text;
    /**
     * Stored as H1.a_2 but cast to ActivityAction in kind 1 and to ScanRouteAction in kind 2, so
     * the object must have the type the chosen kind expects or i throws ClassCastException.
     */
    public final H1.a_2 onClick;
    public final int changedFlags;

    public ScanTextButtonContent(String text, H1.a_2 onClick, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object object, Object object2) {
        int kind = this.kind;
        F.s_2 composer = (F.s_2) object;
        ((Number) object2).intValue();

        // The text means something different in each branch: a button title, a header title, a
        // banner message, a version string or a settings source.
        switch (kind) {
            case 0: {
                int changed = F.u.S(changedFlags | 1);
                String title = text;
                ScanUiHelpers.ScanActionButton(title, onClick, composer, changed);
                return v1.l_2.a;
            }
            case 1: {
                int changed = F.u.S(changedFlags | 1);
                String title2 = text;
                ActivityAction actionIcon = (ActivityAction) onClick;
                DetectUtilsKt.SectionHeader(title2, actionIcon, composer, changed);
                return v1.l_2.a;
            }
            case 2: {
                int changed = F.u.S(changedFlags | 1);
                String message = text;
                ScanRouteAction action = (ScanRouteAction) onClick;
                DetectUtilsKt.NoticeBanner(message, action, composer, changed);
                return v1.l_2.a;
            }
            case 3: {
                int changed = F.u.S(changedFlags | 1);
                String version = text;
                H1.a_2 onOpenSettings = onClick;
                SettingsScreens.AboutPage(version, onOpenSettings, composer, changed);
                return v1.l_2.a;
            }
            // Every kind outside 0 to 3, negatives included, opens the settings page.
            default: {
                int changed = F.u.S(changedFlags | 1);
                String source = text;
                H1.a_2 onBack = onClick;
                SettingsScreens.SettingsPage(source, onBack, composer, changed);
                return v1.l_2.a;
            }
        }
    }
}
