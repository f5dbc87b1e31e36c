package actions;

import app.settings2.SettingsScreens;

/** Merged restart lambda class. Variant 1 composes SettingsScreens.StatusCard again with its captured label. */
public final class TextRestart implements H1.e_2 {
    public final int changed;
    public final int variant;
    public final String text;

    public TextRestart(int changed, int variant, String text) {
        this.changed = changed;
        this.variant = variant;
        this.text = text;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        SettingsScreens.StatusCard(this.text, (F.s_2) composer, F.u.S(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
