// Another name for Compose's HapticFeedback (d0.a_2 is the one the Java code uses).
package actions;

public interface Action extends androidx.compose.ui.hapticfeedback.HapticFeedback {
}
