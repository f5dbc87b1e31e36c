// Stand-in for Compose's AwaitPointerEventScope: awaitPointerEvent gives the next event (a host that dispatches touches implements it), with the view configuration and the layout size.
package androidx.compose.ui.input.pointer;

public interface AwaitPointerEventScope {
    PointerEvent awaitPointerEvent(PointerEventPass pass);

    androidx.compose.ui.platform.ViewConfiguration getViewConfiguration();

    androidx.compose.ui.unit.IntSize getSize();
}
