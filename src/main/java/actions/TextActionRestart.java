package actions;

import app.settings2.SettingsScreens;

import functions.Action;

/**
 * Merged restart lambda class: variant 3 composes SettingsScreens.aboutPage again, variant 4
 * settingsContent, each with its captured version and action.
 */
public final class TextActionRestart implements H1.e_2 {
    public final String version;
    public final Action action;
    public final int changed;
    public final int variant;

    public TextActionRestart(String version, Action action, int changed, int variant) {
        this.version = version;
        this.action = action;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        if (this.variant == 3) {
            SettingsScreens.aboutPage(this.version, this.action, (F.s_2) composer, F.u.S(this.changed | 1));
        } else {
            SettingsScreens.settingsContent(this.version, this.action, (F.s_2) composer, F.u.S(this.changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
