// Stand-in for Compose's TextStyle under SettingsScreens's name; the object is u0.v_2.
package typography;

public abstract class TypeStyle {
}
