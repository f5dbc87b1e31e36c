// Stand-in for R8's merged restart lambdas (the block a restartable group would run again, here for
// the settings surface). A state write recomposes the whole content, so it is only recorded.
package lambdas;

public final class SettingsSurfaceLambda {
    public final Object onClick;
    public final Object shape;
    public final Object content;
    public final int changed;
    public final int kind;

    public SettingsSurfaceLambda(Object onClick, Object shape, Object content, int changed, int kind) {
        this.onClick = onClick;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }
}
