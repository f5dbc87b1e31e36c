// Stand-in for Compose's DialogWrapper (androidx.compose.ui.window.DialogWrapper): the platform dialog holding a dialog's layout.
package app.ui2;

public class DeviceOwner extends android.app.Dialog {
    public OwnerView layout;

    public DeviceOwner(android.content.Context context) {
        super(context);
    }
}
