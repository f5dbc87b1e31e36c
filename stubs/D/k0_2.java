// Stand-in for the restart lambda of DetectUtilsKt.DrawCanvas (R8 variant 5): composes it again.
package D;

public final class k0_2 implements H1.e_2 {
    private final int changed;
    private final R.k_2 modifier;
    private final H1.c_2 onDraw;

    public k0_2(int changed, int variant, R.k_2 modifier, H1.c_2 onDraw) {
        this.changed = changed;
        this.modifier = modifier;
        this.onDraw = onDraw;
    }

    @Override
    public Object i(Object composer, Object changedFlags) {
        app.detect.checks.DetectUtilsKt.DrawCanvas(modifier, onDraw, (F.s_2) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
