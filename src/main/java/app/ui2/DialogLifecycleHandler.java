/*
 * Two one-argument callbacks bound to one DeviceOwner dialog. Kind 0 shows the dialog and returns
 * an ActionDispatcher of kind 0, whose a() later dismisses it and disposes its view's composition.
 * Any other kind calls onDismissRequest, but only when the dialog's settings allow dismissing on
 * back press.
 */
package app.ui2;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogLifecycleHandler extends Lambda implements H1.c_2.ByInvoke {
    public final int handlerKind;
    public final DeviceOwner dialogRef;

    public DialogLifecycleHandler(DeviceOwner dialogRef, int handlerKind) {
        super(1);
        this.handlerKind = handlerKind;
        this.dialogRef = dialogRef;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.handlerKind) {
            case 0: {
                Dialog dialog = this.dialogRef;
                dialog.show();
                return new ActionDispatcher(0, dialog);
            }
            default: {
                DeviceOwner dialog = this.dialogRef;
                if (dialog.settings.dismissOnBackPress) {
                    dialog.onDismissRequest.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
