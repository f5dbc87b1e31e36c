/*
 * Closure that re-invokes SettingsScreens.TitledCard with the captured modifier, colour, title,
 * subtitle and enabled flag, using the composer passed to i.
 */
package app.settings2;

import F.s_2;
import F.u;

public final class SettingsItemContent extends I1.i_2 implements H1.e_2 {
    public final long color;
    public final int flags;
    public final boolean enabled;
    public final b0.f_2 modifier;
    public final String subtitle;
    public final String title;

    public SettingsItemContent(b0.f_2 modifier, long color, String title, String subtitle, boolean enabled, int flags) {
        super(2);
        this.modifier = modifier;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * The changed argument is ignored; only the captured flags reach TitledCard.
     */
    @Override
    public final Object i(Object composer, Object changed) {
        // Bit 0 is set before u.S, so captured flags 28080 enter u.S as 28081; flags that already
        // have bit 0 pass in unchanged.
        int updatedFlags = u.S(this.flags | 1);
        SettingsScreens.TitledCard(this.modifier, this.color, this.title, this.subtitle, this.enabled, (s_2) composer, updatedFlags);
        return v1.l_2.a;
    }
}
