/*
 * Integer functions and an AnimatedContent transform share one class, and kind selects between
 * them. Kinds 0 to 3 scale an int by a third or a seventh, with or without negation. The four
 * singletons holding them serve as offset functions inside kind 4, which builds an enter/exit pair
 * whose direction follows scope.c().
 */
package app.settings2;

import F.a0_2;

import l.G_2;
import l.H_2;
import l.U_2;
import l.W_2;
import l.x_2;

import m.B;

import w1.z;

public final class TransitionSpec extends I1.i_2 implements H1.c_2 {
    public static final TransitionSpec THIRD = new TransitionSpec(1, 0);
    public static final TransitionSpec NEGATIVE_SEVENTH = new TransitionSpec(1, 1);
    public static final TransitionSpec NEGATIVE_THIRD = new TransitionSpec(1, 2);
    public static final TransitionSpec SEVENTH = new TransitionSpec(1, 3);
    public static final TransitionSpec CONTENT_TRANSFORM = new TransitionSpec(1, 4);
    /**
     * 0: v/3, 1: -v/7, 2: -v/3, 3: v/7; any other value yields the transform.
     */
    public final int kind;

    public TransitionSpec(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object m(Object value) {
        switch (this.kind) {
            case 0:
                // Java integer division truncates toward zero. For 300 the four kinds give 100,
                // -42, -100 and 42; for 10 they give 3, -1, -3 and 1.
                return Integer.valueOf(((Number) value).intValue() / 3);
            case 1:
                return Integer.valueOf((-((Number) value).intValue()) / 7);
            case 2:
                return Integer.valueOf((-((Number) value).intValue()) / 3);
            case 3:
                return Integer.valueOf(((Number) value).intValue() / 7);
            default:
                l.o_2 scope = (l.o_2) value;
                I1.h_2.f(scope, "$this$AnimatedContent");
                // Slide and fade between pages, direction chosen by the target state
                x_2 transform;
                // When c() is true, entering content uses the positive third and leaving content
                // the negative seventh; when false, both signs flip. Enter passes 420 and 320 to
                // m.d_2.m, exit 300 and 220.
                if ((Boolean) scope.c()) {
                    G_2 enter = new G_2(new W_2(null, new U_2(new a0_2(5, TransitionSpec.THIRD), m.d_2.m(420, 0, B.a, 2)), null, null, false, null, 61)).a(l.B.b(m.d_2.m(320, 0, null, 6), 2));
                    // z.Z pairs the enter chain with the exit chain into the single transform
                    // returned.
                    transform = z.Z(enter, new H_2(new W_2(null, new U_2(new a0_2(7, TransitionSpec.NEGATIVE_SEVENTH), m.d_2.m(300, 0, null, 6)), null, null, false, null, 61)).a(l.B.c(m.d_2.m(220, 0, null, 6), 2)));
                } else {
                    G_2 enter = new G_2(new W_2(null, new U_2(new a0_2(5, TransitionSpec.NEGATIVE_THIRD), m.d_2.m(420, 0, B.a, 2)), null, null, false, null, 61)).a(l.B.b(m.d_2.m(320, 0, null, 6), 2));
                    transform = z.Z(enter, new H_2(new W_2(null, new U_2(new a0_2(7, TransitionSpec.SEVENTH), m.d_2.m(300, 0, null, 6)), null, null, false, null, 61)).a(l.B.c(m.d_2.m(220, 0, null, 6), 2)));
                }
                return transform;
        }
    }
}
