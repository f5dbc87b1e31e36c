// Stand-in for Compose's TwoWayConverter (the Color converter animateColorAsState uses) under SettingsLambda's name.
package motion;

public final class ShapeKey {
    public final String name;

    public ShapeKey(String name) {
        this.name = name;
    }
}
