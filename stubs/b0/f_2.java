// Stand-in for Compose's ImageVector (an icon): its name, size and paths; nothing is drawn here. The files' other names for it
// (app.icons.ImageVector, app.ui.vector.ImageVector, vector.VectorIcon, vector.VectorImage) are subclasses their builders make;
// b0.MissingPath is its superclass.
package b0;

import java.util.List;

public class f_2 extends MissingPath {
    public final String a;
    public final float b, c, d, e;
    public final long f;
    public final int g;
    public final boolean h;
    public final List<Object[]> paths;

    public f_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, List<Object[]> paths) {
        a = name;
        b = defaultWidth;
        c = defaultHeight;
        d = viewportWidth;
        e = viewportHeight;
        f = tintColor;
        g = tintBlendMode;
        h = autoMirror;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return "ImageVector(" + a + ")";
    }
}
