// Stand-in for Compose's PlatformHapticFeedback: a(type) performs the haptic on the view (0 long press, 9 text handle move).
package d0;

import android.view.HapticFeedbackConstants;

public final class b_2 extends actions.ActionImpl implements app.indication.Indication {
    private final android.view.View view;

    public b_2(android.view.View view) {
        this.view = view;
    }

    @Override
    public void a(int type) {
        view.performHapticFeedback(type == 0 ? HapticFeedbackConstants.LONG_PRESS : HapticFeedbackConstants.TEXT_HANDLE_MOVE);
    }

    @Override
    public void performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType type) {
        a(type.value);
    }
}
