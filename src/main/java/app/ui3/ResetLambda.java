/*
 * A zero-argument action that calls perform(9) on the captured Action cast to ActionImpl; both
 * variants do the same thing.
 */
package app.ui3;

import actions.Action;
import actions.ActionImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetLambda extends Lambda implements H1.a_2.ByInvoke {
    public final int variant;
    public final Action action;

    public ResetLambda(final Action action, final int variant) {
        super(0);
        this.variant = variant;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            default:
                ((ActionImpl) this.action).perform(9);
                return Unit.INSTANCE;
            case 0:
                ((ActionImpl) this.action).perform(9);
                return Unit.INSTANCE;
        }
    }
}
