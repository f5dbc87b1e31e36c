// Stand-in for helpers R8 merged into DeviceInfoKt's UiKit class: Int.sp / Double.sp (TextUnit) and the Info,
// Refresh, VpnKey and ContentCopy material icons (the last two built and cached by DeviceInfoKt).
package app.kit;

import app.icons.ImageVector;
import app.icons.ImageVectorBuilder;

public final class UiKit {
    public static ImageVector vpnKeyIcon, contentCopyIcon;
    private static ImageVector info, refresh;

    public static long sp(int value) {
        return a.a_2.G(value);
    }

    public static long sp(double value) {
        return a.a_2.F(value);
    }

    /** Icons.Filled.Info. */
    public static ImageVector infoIcon() {
        return info != null ? info : (info = new ImageVectorBuilder("Filled.Info", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build());
    }

    /** Icons.Filled.Refresh. */
    public static ImageVector refreshIcon() {
        return refresh != null ? refresh : (refresh = new ImageVectorBuilder("Filled.Refresh", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build());
    }
}
