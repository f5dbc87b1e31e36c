// Stand-in for Compose material3's ColorScheme under PackageCheckCard's name; the object is D.D_2.
package app.ui.material;

public abstract class ColorScheme extends D.ColorScheme {
}
