// Stand-in for the material icon getter R8 merged into this class under PackageCheckCard's name: Icons.Default.KeyboardArrowDown
// (the expand/collapse chevron the card rotates), built once as the icon getters build it (the path data is not kept).
package app.icons;

import app.ui.vector.ImageVector;

public final class RegexUtils {
    private static ImageVector icon;

    private RegexUtils() {
    }

    /** Icons.Default.KeyboardArrowDown. */
    public static ImageVector defaultIcon() {
        return icon != null ? icon : (icon = new ImageVector("Filled.KeyboardArrowDown", 24f, 24f, 24f, 24f, 0L, 0, false, new java.util.ArrayList<>()));
    }
}
