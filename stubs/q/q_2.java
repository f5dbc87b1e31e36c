// Stand-in for the restart lambda Compose keeps for a box with constraints (DetectUtilsKt.ConstrainedBox).
package q;

public class q_2 implements H1.e_2.ByInvoke {
    public final R.k_2 modifier;
    public final R.d_2 alignment;
    public final boolean propagateMinConstraints;
    public final N.c_2 content;
    public final int changed;

    public q_2(R.k_2 modifier, R.d_2 alignment, boolean propagateMinConstraints, N.c_2 content, int changed) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        app.detect.checks.DetectUtilsKt.ConstrainedBox(modifier, alignment, propagateMinConstraints, content, (F.s_2) composer, F.u.S(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
