/*
 * Runs one of nine release or teardown actions on a stored target, chosen by actionKind when a()
 * is called. The target is cast to the type that kind expects, so a mismatched pair fails with
 * ClassCastException. DialogLifecycleHandler creates kind 0 right after showing a dialog, so a
 * later a() dismisses that dialog and disposes its view's composition. Kind 1 does the same for a
 * PopupLayout and then takes it out of the window manager.
 */
package app.ui2;

import F.L_2;

import androidx.lifecycle.K_2;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import m.h0_2;

import n0.c1_2;

import y.O_2;

public final class ActionDispatcher implements L_2 {
    /**
     * Values 0 to 7 have their own branch; any other value, negative ones included, takes the
     * default branch.
     */
    public final int actionKind;
    /**
     * Its runtime type depends on actionKind and is cast without a check.
     */
    public final Object actionTarget;

    public ActionDispatcher(int actionKind, Object actionTarget) {
        this.actionKind = actionKind;
        this.actionTarget = actionTarget;
    }

    @Override
    public final void a() {
        switch (this.actionKind) {
            case 0: {
                DeviceOwner dialog = (DeviceOwner) this.actionTarget;
                dialog.dismiss();
                OwnerView view = dialog.layout;
                c1_2 disposable = view.composition;
                // The field is cleared after disposal, so a repeated a() finds null here and does
                // not dispose twice.
                if (disposable != null) {
                    disposable.a();
                }
                view.composition = null;
                view.requestLayout();
                return;
            }
            case 1: {
                PopupLayout popup = (PopupLayout) this.actionTarget;

                c1_2 disposableHandle2 = popup.composition;
                if (disposableHandle2 != null) {
                    disposableHandle2.a();
                }
                popup.composition = null;
                popup.requestLayout();
                K_2.l(popup, null);
                // removeViewImmediate detaches the popup synchronously, after its composition has
                // been disposed and cleared.
                popup.windowManager.removeViewImmediate(popup);
                return;
            }
            case 2: {
                e.b_2 activityResultLauncher = ((c.a_2) this.actionTarget).a;
                Unit result = null;
                if (activityResultLauncher != null) {
                    activityResultLauncher.b();
                    result = Unit.INSTANCE;
                }
                // result stays null only when the launcher field was null, and that case throws
                // IllegalStateException instead of returning silently.
                if (result != null) {
                    return;
                }
                throw new IllegalStateException("Launcher has not been initialized".toString());
            }
            case 3: {
                // Iterating a CopyOnWriteArrayList walks a snapshot, so cancel() calls that add or
                // remove entries do not break this loop.
                for (b.c_2 cancellable : (CopyOnWriteArrayList<b.c_2>) ((c.e_2) this.actionTarget).b) {
                    cancellable.cancel();
                }
                return;
            }
            case 4: {
                ((h0_2) this.actionTarget).f();
                return;
            }
            case 5: {
                ((n0.h0_2) this.actionTarget).a.d();
                return;
            }
            case 6: {
                ((s.k_2) this.actionTarget).d = null;
                return;
            }
            case 7: {
                s.p_2 pinnedItem = (s.p_2) this.actionTarget;
                // The count is read once before the loop; c() then runs exactly that many times,
                // and a count of zero or less means no calls.
                int count = pinnedItem.a();
                for (int index = 0; index < count; index++) {
                    pinnedItem.c();
                }
                return;
            }
            default: {
                // h() runs before flag i is set to false.
                O_2 animatable = (O_2) this.actionTarget;
                animatable.h();
                animatable.i.setValue(Boolean.FALSE);
                return;
            }
        }
    }
}
