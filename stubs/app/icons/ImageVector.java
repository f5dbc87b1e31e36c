// Stand-in for Compose's ImageVector under DeviceInfoKt's name; the object is b0.f_2.
package app.icons;

public abstract class ImageVector extends app.ui.vector.ImageVector {
}
