// Stand-in for Compose's HapticFeedback under DeviceInfoKt's other name (read from LocalHapticFeedback); implemented by d0.b_2.
package app.indication;

public interface Indication extends app.platform.Haptics {
}
