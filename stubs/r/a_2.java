// Stand-in for the restart lambda of DetectUtilsKt.MotionSwitcher (LazyColumn): composes it again.
package r;

public final class a_2 implements H1.e_2 {
    private final Object[] args;
    private final int changed, defaults;

    public a_2(R.k_2 modifier, x_2 state, Object contentPadding, boolean reverseLayout, Object arrangement,
            Object alignment, Object fling, boolean userScrollEnabled, H1.c_2 content, int changed, int defaults) {
        args = new Object[] {modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling,
                userScrollEnabled, content};
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object i(Object composer, Object changedFlags) {
        app.detect.checks.DetectUtilsKt.MotionSwitcher((R.k_2) args[0], (x_2) args[1], (layout2.H_2) args[2],
                (Boolean) args[3], (q.g_2) args[4], (R.b_2) args[5], (o.s_2) args[6], (Boolean) args[7],
                (H1.c_2) args[8], (F.s_2) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
