// Stand-in for Compose foundation's ScrollState under SettingsScreens' name; the object is n.z0_2.
package scroll;

public interface ScrollPosition {
}
