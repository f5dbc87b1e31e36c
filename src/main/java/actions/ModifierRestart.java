package actions;

import app.settings2.SettingsScreens;

/** Merged restart lambda class. Variant 3 composes SettingsScreens.avatarSection again with its captured modifier. */
public final class ModifierRestart implements H1.e_2 {
    public final Object modifier;
    public final int changed;
    public final int variant;

    public ModifierRestart(Object modifier, int changed, int variant) {
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        SettingsScreens.avatarSection((ui.ViewModifier) this.modifier, (F.s_2) composer, F.u.S(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
