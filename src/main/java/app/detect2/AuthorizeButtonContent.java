/*
 * The two shared instances, CONTENT_ITEM and CONTENT_BUTTON, are three-argument callbacks. Their h
 * method casts the scope, the composer and the change bits. It then either emits content or, when
 * the change bits and composer allow, only calls composer.P().
 */
package app.detect2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/** Composable lambda bodies: kind 0 is a spacer list item, other kinds the authorize button label. */
public final class AuthorizeButtonContent extends I1.i_2 implements H1.f_2 {
    public static final AuthorizeButtonContent CONTENT_BUTTON = new AuthorizeButtonContent(3, 1);
    public static final AuthorizeButtonContent CONTENT_ITEM = new AuthorizeButtonContent(3, 0);
    public final int kind;

    public AuthorizeButtonContent(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                r.b_2 itemScope = (r.b_2) scope;
                F.s_2 composer = (F.s_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Masking with 81 and comparing the result to 16 picks out one combination of
                // change bits. For example, changed=18 gives 18&81=16, so if composer.B() is also
                // true only composer.P() runs. By contrast, changed=17 gives 17, so the spacer is
                // emitted.
                if ((changed & 81) != 16 || !composer.B()) {
                    w1.z.o(composer, androidx.compose.foundation.layout.b_2.f(R.i_2.b, 8));
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, so CONTENT_BUTTON with kind 1 renders the 授权
            // label.
            default: {
                layout2.O_2 buttonScope = (layout2.O_2) scope;
                F.s_2 composer = (F.s_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 81) != 16 || !composer.B()) {
                    D.m0_2.b("授权", null, 0L, a.a_2.G(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
