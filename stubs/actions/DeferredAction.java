// Stand-in for an R8-merged Function0 lambda class: variant 19 is ModifierLocalManager's update pass, which is not among
// the sources; the action is only queued here (nothing runs the owner's pending actions).
package actions;

public final class DeferredAction {
    public final int variant;
    public final Object target;

    public DeferredAction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }
}
