// Stand-in for Compose's onDispose results R8 merged into one class (DisposableEffectResult) under MultiActionLambda's name:
// kind 6 is WindowInsetsHolder.decrementAccessors(view), kind 7 LazySaveableStateHolder's "key composed again" cleanup.
package app.card;

public final class ViewCleanup implements F.L_2 {
    private final Object target;
    private final int kind;
    private final Object extra;

    public ViewCleanup(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void a() {
        if (kind == 6) {
            layout2.W_2 holder = (layout2.W_2) target;
            android.view.View view = (android.view.View) extra;
            // The last user takes the listeners off the view again.
            holder.s--;
            if (holder.s == 0) {
                S0.p_2.u(view, null);
                S0.v_2.a(view, null);
                view.removeOnAttachStateChangeListener(holder.t);
            }
        } else {
            ((s.B) target).c.add(extra);
        }
    }
}
