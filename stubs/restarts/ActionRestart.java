// Stand-in for R8's merged restart lambdas (the block a restartable group would run again, here for
// a settings action item). A state write recomposes the whole content, so it is only recorded.
package restarts;

public final class ActionRestart {
    public final Object onClick;
    public final int changed;
    public final int kind;

    public ActionRestart(Object onClick, int changed, int kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }
}
