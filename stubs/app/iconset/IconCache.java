// Stand-in for helpers R8 merged into DeviceInfoKt's icon class: cached icons (developerBoardIcon, storageIcon), the Help material icon and clip(shape) (f0.c_2).
package app.iconset;

public final class IconCache {
    public static app.icons.ImageVector developerBoardIcon, storageIcon;
    private static b0.f_2 help;

    public static b0.f_2 helpIcon() {
        return help != null ? help : (help = b0.e_2.icon("AutoMirrored.Filled.Help", true));
    }

    public static R.Scope clip(R.k_2 modifier, Object shape) {
        return f0.c_2.i(modifier, shape);
    }
}
