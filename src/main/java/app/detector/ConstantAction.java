/*
 * Supplies zero-argument constant actions chosen by index: index 0 yields a freshly created state
 * holding false, and any other index yields Unit.
 */
package app.detector;

import kotlin.Unit;
import functions.Check;
import lang.LambdaBase;
import app.ui.Flags;
import runtime.StateDefaults;

public final class ConstantAction extends LambdaBase implements Check {
    public final int index;
    /**
     * Index 1 takes the default branch, so invoking this action only returns Unit.
     */
    public static final ConstantAction unitAction = new ConstantAction(0, 1);
    public static final ConstantAction falseAction = new ConstantAction(0, 0);

    public ConstantAction(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override // Check
    public final Object invoke() {
        // Each call with index 0 builds a new state object instead of returning a shared one.
        switch (this.index) {
            case 0:
                return Flags.createState(Boolean.FALSE, StateDefaults.NEVER_EQUAL);
            default:
                return Unit.INSTANCE;
        }
    }
}
