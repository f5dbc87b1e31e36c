// Stand-in for Compose's ImageVector under CheckBoxHeader and PackageCheckCard's name; the object is b0.f_2.
package app.ui.vector;

public abstract class ImageVector extends vector.VectorImage {
}
