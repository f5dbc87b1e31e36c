/*
 * Holds two flags, a content callback and a flags value until a two-argument call supplies a
 * composer. That call sends them to ProbeBridge.Wrap or DetectionUtils.StatusToggle, depending on
 * kind, and both paths return v1.l_2.a.
 */
package app.detector;

import app.detect.report.DetectionUtils;
import app.theme.ProbeBridge;

public final class ComposableWrapper extends I1.i_2 implements H1.e_2 {
    public final int kind;
    public final boolean enabled;
    public final boolean selected;
    public final v1.a_2 content;
    public final int flags;

    public ComposableWrapper(boolean enabled, boolean selected, v1.a_2 content, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        int kind = this.kind;
        F.s_2 composer = (F.s_2) composerObj;
        ((Number) changedObj).intValue();

        // Any nonzero kind takes the Wrap path, where content must be castable to both H1.e_2 and
        // N.c_2. Kind 0 needs an H1.c_2. Otherwise the cast throws ClassCastException.
        if (kind != 0) {
            // Bit 0 is OR-ed into flags before F.u.S, so flags 4 becomes 5 and flags 5 stays 5.
            int i38 = F.u.S(this.flags | 1);
            ProbeBridge.Wrap(this.enabled, this.selected, (N.c_2) (H1.e_2) this.content, composer, i38);
            return v1.l_2.a;
        }
        int i5 = F.u.S(this.flags | 1);
        boolean bl = this.selected;
        H1.c_2 obj3 = (H1.c_2) this.content;
        DetectionUtils.StatusToggle(this.enabled, bl, obj3, composer, i5);
        return v1.l_2.a;
    }
}
