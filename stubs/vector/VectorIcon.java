// Stand-in for Compose's ImageVector under SettingsLambda's name; the object is b0.f_2.
package vector;

public abstract class VectorIcon extends b0.MissingPath {
}
