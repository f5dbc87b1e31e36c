// Stand-in for Compose's PopupLayout (androidx.compose.ui.window.PopupLayout): the window view a popup's composition lives in.
package app.ui2;

public class PopupLayout extends android.widget.FrameLayout {
    public n0.c1_2 composition;
    public final android.view.WindowManager windowManager;

    public PopupLayout(android.content.Context context) {
        super(context);
        windowManager = context.getSystemService(android.view.WindowManager.class);
    }

    /** Nothing is measured in this stand-in, so the popup keeps the window position it has. */
    public void updatePosition() {
    }
}
