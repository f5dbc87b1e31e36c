/*
 * Six shared, stateless one-argument callbacks, each choosing its behaviour from constantKind and
 * always returning Unit. Kinds 0 and 3 write Unit under two different keys on an s0.i_2 receiver,
 * kinds 1, 2 and 4 leave their argument untouched, and kind 5 repositions a PopupLayout.
 * ComposeContent passes VOID_ACTION_0 when it builds a modifier.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackConstants extends Lambda implements H1.c_2.ByInvoke {
    public static final CallbackConstants VOID_ACTION_0;
    public static final CallbackConstants VOID_ACTION_1;
    public static final CallbackConstants VOID_ACTION_2;
    public static final CallbackConstants VOID_ACTION_3;
    public static final CallbackConstants VOID_ACTION_4;

    public static final CallbackConstants VOID_ACTION_5;
    /**
     * Any kind other than 0 to 4 takes the default popup branch.
     */
    public final int constantKind;

    static {
        // The first argument is the Lambda arity, 1 for every instance; the second is the kind.
        VOID_ACTION_0 = new CallbackConstants(1, 0);
        VOID_ACTION_1 = new CallbackConstants(1, 1);
        VOID_ACTION_2 = new CallbackConstants(1, 2);
        VOID_ACTION_3 = new CallbackConstants(1, 3);
        VOID_ACTION_4 = new CallbackConstants(1, 4);
        VOID_ACTION_5 = new CallbackConstants(1, 5);
    }

    public CallbackConstants(int arity, int kind) {
        super(arity);
        this.constantKind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.constantKind) {
            case 0: {
                s0.i_2 receiver = (s0.i_2) obj;
                O1.d_2[] properties = s0.q_2.a;
                receiver.b(s0.o_2.r, unit);
                return unit;
            }
            case 1:
                ((Number) obj).longValue();
                return unit;
            case 2:
                return unit;
            case 3: {
                s0.i_2 receiver = (s0.i_2) obj;
                O1.d_2[] properties = s0.q_2.a;
                receiver.b(s0.o_2.q, unit);
                return unit;
            }
            case 4:
                return unit;
            default: {
                PopupLayout popup = (PopupLayout) obj;
                // A popup that is not attached to a window is left unchanged, so calling this
                // before attachment or after removal does nothing.
                if (popup.isAttachedToWindow()) {
                    popup.updatePosition();
                }
                return unit;
            }
        }
    }
}
