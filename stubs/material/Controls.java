// Stand-in for Compose material3's HorizontalDivider and IconButton under SettingsScreens' name: hands on to DividerDefs and D.H_2.
package material;

public final class Controls {
    public static void divider(Object modifier, float thickness, long color, F.s_2 composer, int changed) {
        app.ui.material.DividerDefs.HorizontalDivider(modifier, thickness, color, composer, changed);
    }

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, F.s_2 composer, int changed) {
        D.H_2.c(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed);
    }
}
