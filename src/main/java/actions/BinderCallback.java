package actions;

import app.settings2.SettingsScreens;

/** Merged restart lambda class. Variant 1 composes SettingsScreens.IconBadge again with its captured icon and colour. */
public final class BinderCallback implements H1.e_2 {
    public final Object icon;
    public final long background;
    public final int changed;
    public final int variant;

    public BinderCallback(Object icon, long background, int changed, int variant) {
        this.icon = icon;
        this.background = background;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        SettingsScreens.IconBadge((b0.f_2) this.icon, this.background, (F.s_2) composer, F.u.S(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
