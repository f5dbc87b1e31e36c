package app.device;

/**
 * A dialog button that runs its callback: the help dialog's confirm button (kind 3), labelled by
 * ComposableSingletons.SECOND_LAMBDA ("我知道了"), and the exit, notice and update dialogs' buttons (kinds 0 to 2).
 */
public final class DialogConfirmButton extends I1.i_2 implements H1.e_2 {
    public final H1.a_2 onDismiss;
    public final int kind;

    public DialogConfirmButton(H1.a_2 onDismiss, int kind) {
        super(2);
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object i(Object p1, Object changed) {
        F.s_2 composer = (F.s_2) p1;
        if ((((Number) changed).intValue() & 11) == 2 && composer.B()) {
            composer.P();
        } else {
            // Kinds 0 to 2 are the dialogs in DetectUtilsKt (exit, acknowledge the notice, no update).
            N.c_2 label = this.kind == 0 ? ui.DialogSingletons.exitLabel : this.kind == 1 ? ui.DialogSingletons.acknowledgeLabel
                    : this.kind == 2 ? ui.DialogSingletons.noUpdateLabel : ComposableSingletons.SECOND_LAMBDA;
            D.H_2.a(this.onDismiss, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
        }
        return v1.l_2.a;
    }
}
