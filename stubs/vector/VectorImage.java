// Stand-in for Compose's ImageVector under DetectorScreen and SettingsScreens's name; the object is b0.f_2.
package vector;

public abstract class VectorImage extends vector.VectorIcon {
}
