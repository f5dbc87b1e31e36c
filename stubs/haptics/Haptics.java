// Stand-in for Compose's HapticFeedback under SettingsScreens' name; implemented by d0.b_2.
package haptics;

public interface Haptics extends d0.a_2 {
}
