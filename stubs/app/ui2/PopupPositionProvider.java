// Stand-in for Compose's PopupPositionProvider (androidx.compose.ui.window.PopupPositionProvider); y.f_2 is one.
package app.ui2;

public interface PopupPositionProvider {
}
