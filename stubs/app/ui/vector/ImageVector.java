// Stand-in for Compose's ImageVector under CheckBoxHeader and PackageCheckCard's name: a b0.f_2 (its builder makes this class).
package app.ui.vector;

import java.util.List;

public class ImageVector extends b0.f_2 {
    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, List<Object[]> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, paths);
    }
}
