// Stand-in for Compose's DialogLayout (androidx.compose.ui.window.DialogLayout): the view a dialog's composition lives in.
package app.ui2;

public class OwnerView extends android.widget.FrameLayout {
    public n0.c1_2 composition;

    public OwnerView(android.content.Context context) {
        super(context);
    }
}
