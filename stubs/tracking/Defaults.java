// Stand-in for animateColorAsState's defaults under SettingsLambda's name: the colour visibility threshold and the Color converter.
package tracking;

public final class Defaults {
    public static final long visibilityThreshold = 0L;
    public static final motion.ShapeKey converter = new motion.ShapeKey("Color.VectorConverter");
}
