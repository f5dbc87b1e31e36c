/*
 * Key built from a Resources.Theme alone. The constructor always stores the same fixed resourceId,
 * so two keys compare equal exactly when their themes are equal under Intrinsics.areEqual.
 * hashCode mixes the theme's hash with that constant.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import app.ui.HashUtil;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int resourceId;

    public ThemeKey(Resources.Theme theme) {
        this.theme = theme;
        this.resourceId = 2131230721;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) other;
        return Intrinsics.areEqual(this.theme, themeKey.theme) && this.resourceId == themeKey.resourceId;
    }

    public int hashCode() {
        return (this.theme.hashCode() * 31) + Integer.hashCode(this.resourceId);
    }

    public String toString() {
        return HashUtil.appendEnd(new StringBuilder("Key(theme=").append(this.theme).append(", id="), this.resourceId, ')');
    }
}
