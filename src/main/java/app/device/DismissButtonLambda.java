/*
 * Backs two prebuilt composable bodies chosen by kind: kind 0 draws DeviceInfoKt.LoadingIndicator
 * inside a lazy list item, and any other kind draws the fixed "我知道了" label inside a text button.
 * Both branches draw unless (changed & 81) == 16 and composer.B() is true, in which case they call
 * composer.P() instead.
 */
package app.device;

import D.m0_2;

// 可组合内容：列表项加载占位，以及“我知道了”按钮文字
public final class DismissButtonLambda extends I1.i_2 implements H1.f_2 {

    public static final DismissButtonLambda ITEM_LAMBDA = new DismissButtonLambda(3, 0);

    public static final DismissButtonLambda TEXT_BUTTON_LAMBDA = new DismissButtonLambda(3, 1);

    /**
     * 0 selects the list-item branch; every other value falls to the text-button branch.
     */
    public final int kind;

    public DismissButtonLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object h(Object p1, Object p2, Object changed) {
        switch (this.kind) {
        case 0: {
            r.b_2 lazyItemScope = (r.b_2) p1;
            F.s_2 composer = (F.s_2) p2;
            int invoke = ((Number) changed).intValue();
            I1.h_2.f(lazyItemScope, "$this$item");
            // Mask example: changed 16 or 18 both give 16, so with composer.B() true the draw is
            // skipped; changed 17 gives 17 and always draws.
            if ((invoke & 81) != 16 || !composer.B()) {
                DeviceInfoKt.LoadingIndicator(0, composer);
            }
            else {
                composer.P();
            }
            return v1.l_2.a;
        }
        default: {
            layout2.O_2 textButton = (layout2.O_2) p1;
            F.s_2 composer = (F.s_2) p2;
            int invoke = ((Number) changed).intValue();
            I1.h_2.f(textButton, "$this$TextButton");
            if ((invoke & 81) != 16 || !composer.B()) {
                m0_2.b("我知道了", null, 0L, 0L, null, z0.k_2.p, null, 0L,
                               null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            }
            else {
                composer.P();
            }
            return v1.l_2.a;
        }
        }
    }
}
