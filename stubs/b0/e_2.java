// Stand-in for Compose's ImageVector.Builder: a(builder, nodes, fillType, brush) adds a path, b()/build() makes the b0.f_2.
package b0;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    private final String name;
    private final float defaultWidth, defaultHeight, viewportWidth, viewportHeight;
    private final long tintColor;
    private final int tintBlendMode;
    private final boolean autoMirror;
    private final List<Object[]> paths = new ArrayList<>();
    private boolean built;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = (defaults & 1) != 0 ? "" : name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (defaults & 32) != 0 ? 0x10L : tintColor; // Color.Unspecified
        this.tintBlendMode = (defaults & 64) != 0 ? 5 : tintBlendMode; // BlendMode.SrcIn
        this.autoMirror = autoMirror;
    }

    /** addPath(pathData, fillType, fill) with the other arguments at their defaults. */
    public static void a(e_2 builder, List nodes, int fillType, Object fill) {
        if (builder.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        builder.paths.add(new Object[] {new ArrayList<Object>(nodes), fillType, fill});
    }

    public static void addPath(e_2 builder, List nodes, int fillType, Object fill) {
        a(builder, nodes, fillType, fill);
    }

    public f_2 b() {
        if (built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        built = true;
        return create(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
                autoMirror, paths);
    }

    /** Makes the vector; a builder under another name makes its own name's class. */
    protected f_2 create(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, List<Object[]> paths) {
        return new f_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
                autoMirror, paths);
    }

    public f_2 build() {
        return b();
    }

    /** A material icon as the icon getters build it: its name, 24 by 24 (the path data is not kept). */
    public static vector.VectorImage icon(String name, boolean autoMirror) {
        return new vector.VectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, autoMirror, 96).build();
    }
}
