// Stand-in for Compose's PopupLayout (androidx.compose.ui.window.PopupLayout): the window view a popup's composition lives in.
package app.ui2;

public class PopupLayout extends android.widget.FrameLayout {
    public n0.c1_2 composition;
    public final android.view.WindowManager windowManager;
    public PopupPositionProvider positionProvider;
    public G0.l_2 parentLayoutDirection = G0.l_2.a;

    public PopupLayout(android.content.Context context) {
        super(context);
        windowManager = context.getSystemService(android.view.WindowManager.class);
    }

    public PopupPositionProvider getPositionProvider() {
        return positionProvider;
    }

    public G0.l_2 getParentLayoutDirection() {
        return parentLayoutDirection;
    }

    /** Nothing is measured in this stand-in, so the popup keeps the window position it has. */
    public void updatePosition() {
    }
}
