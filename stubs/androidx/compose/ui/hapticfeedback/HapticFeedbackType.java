// Stand-in for Compose's HapticFeedbackType: LongPress (0) and TextHandleMove (9).
package androidx.compose.ui.hapticfeedback;

public final class HapticFeedbackType {
    public static final HapticFeedbackType LongPress = new HapticFeedbackType(0);
    public static final HapticFeedbackType TextHandleMove = new HapticFeedbackType(9);
    public final int value;

    public HapticFeedbackType(int value) {
        this.value = value;
    }
}
