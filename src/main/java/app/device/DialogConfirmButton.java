package app.device;

/**
 * The help dialog's confirm button (kind 3): a button labelled by ComposableSingletons.SECOND_LAMBDA
 * ("我知道了") that runs the dismiss callback.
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
            D.H_2.a(this.onDismiss, null, false, null, null, null, null, null, null, ComposableSingletons.SECOND_LAMBDA, composer, 805306368, 510);
        }
        return v1.l_2.a;
    }
}
