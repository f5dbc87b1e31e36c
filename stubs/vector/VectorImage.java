// Stand-in for Compose's ImageVector under DetectorScreen and SettingsScreens's name: a b0.f_2 (its builder makes this class).
package vector;

import java.util.List;

public class VectorImage extends VectorIcon {
    public VectorImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, List<Object[]> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, paths);
    }
}
