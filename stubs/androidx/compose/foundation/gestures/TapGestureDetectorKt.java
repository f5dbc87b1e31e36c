// Stand-in for Compose foundation's TapGestureDetectorKt: awaitFirstDown waits for a pointer that goes down.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class TapGestureDetectorKt {
    public static PointerInputChange awaitFirstDown(AwaitPointerEventScope scope, boolean requireUnconsumed,
            PointerEventPass pass) {
        while (true) {
            PointerEvent event = scope.awaitPointerEvent(pass);
            boolean allDown = !event.getChanges().isEmpty();
            for (PointerInputChange change : event.getChanges()) {
                boolean down = requireUnconsumed ? change.changedToDownIgnoreConsumed() && !change.isConsumed()
                        : change.changedToDownIgnoreConsumed();
                allDown &= down;
            }
            if (allDown) {
                return event.getChanges().get(0);
            }
        }
    }
}
