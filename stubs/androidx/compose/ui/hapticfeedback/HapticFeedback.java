// Stand-in for Compose's HapticFeedback: performHapticFeedback(type). d0.b_2 is the Android one.
package androidx.compose.ui.hapticfeedback;

public interface HapticFeedback {
    void performHapticFeedback(HapticFeedbackType type);
}
