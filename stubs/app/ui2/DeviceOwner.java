// Stand-in for Compose's DialogWrapper (androidx.compose.ui.window.DialogWrapper): the platform dialog holding a dialog's layout.
package app.ui2;

public class DeviceOwner extends android.app.Dialog {
    public OwnerView layout;
    public kotlin.jvm.functions.Function0 onDismissRequest;
    public J0.w_2 settings;

    public DeviceOwner(android.content.Context context) {
        super(context);
    }

    /** Takes the latest dismiss callback and properties; nothing is laid out here, so the direction is not kept. */
    public void updateParameters(kotlin.jvm.functions.Function0 onDismissRequest, J0.w_2 settings, G0.l_2 layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.settings = settings;
    }
}
