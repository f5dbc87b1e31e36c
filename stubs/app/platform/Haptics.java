// Stand-in for Compose's HapticFeedback under DeviceInfoKt's name; implemented by d0.b_2.
package app.platform;

public interface Haptics extends haptics.Haptics {
}
