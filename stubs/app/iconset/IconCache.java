// Stand-in for helpers R8 merged into DeviceInfoKt's icon class: cached icons (developerBoardIcon, storageIcon), the Help material icon and clip(shape) (f0.c_2).
package app.iconset;

public final class IconCache {
    public static app.icons.ImageVector developerBoardIcon, storageIcon;
    private static app.icons.ImageVector help;

    public static app.icons.ImageVector helpIcon() {
        return help != null ? help
                : (help = new app.icons.ImageVectorBuilder("AutoMirrored.Filled.Help", 24f, 24f, 24f, 24f, 0L, 0, true, 96).build());
    }

    public static R.Scope clip(R.k_2 modifier, Object shape) {
        return f0.c_2.i(modifier, shape);
    }
}
