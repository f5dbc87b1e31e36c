// Stand-in for Compose's ImageVector.Builder under DetectorScreen, SettingsLambda and SettingsScreens's name: a b0.e_2.
package vector;

public class VectorBuilder extends b0.e_2 {
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                defaults);
    }

    @Override
    protected VectorImage create(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, java.util.List<Object[]> paths) {
        return new VectorImage(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
                autoMirror, paths);
    }

    @Override
    public VectorImage build() {
        return (VectorImage) b();
    }
}
