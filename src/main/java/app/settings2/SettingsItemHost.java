/*
 * Closure that re-invokes SettingsScreens.SettingsGroup with the captured modifier, colour, texts,
 * enabled flag and click action, using the composer passed to i.
 */
package app.settings2;

import F.s_2;
import F.u;

public final class SettingsItemHost extends I1.i_2 implements H1.e_2 {
    public final long color;
    public final int flags;
    public final boolean enabled;
    public final H1.a_2 onClick;
    public final b0.f_2 modifier;
    public final String subtitle;
    public final String title;

    public SettingsItemHost(b0.f_2 modifier, long color, String title, String subtitle, boolean enabled, H1.a_2 onClick, int flags) {
        super(2);
        this.modifier = modifier;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * The changed argument is ignored, so every call redraws from the captured fields alone.
     */
    @Override
    public final Object i(Object composer, Object changed) {
        // Bit 0 is set on the captured flags before u.S, for example 28080 becomes 28081; the
        // result is SettingsGroup's flags argument.
        int updatedFlags = u.S(this.flags | 1);
        SettingsScreens.SettingsGroup(this.modifier, this.color, this.title, this.subtitle, this.enabled, this.onClick, (s_2) composer, updatedFlags);
        return v1.l_2.a;
    }
}
