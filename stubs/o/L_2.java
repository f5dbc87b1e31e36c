// Stand-in for Compose foundation's awaitEachGesture as PointerInputCoroutine calls it: f(scope, gesture) would run the
// gesture (PagerDragCoroutine.run) for each touch; this host delivers no touches, so nothing runs.
package o;

public final class L_2 {
    public static Object f(androidx.compose.ui.input.pointer.PointerInputScope scope, Object gesture) {
        return kotlin.Unit.INSTANCE;
    }
}
