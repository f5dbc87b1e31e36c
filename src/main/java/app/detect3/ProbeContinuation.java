/*
 * Holds a title's name, timeout, enabled flag, context and flags. When invoked with a composer, it
 * forwards all of them to ScanUiHelpers.TitleText, with the flags first OR-ed with 1 and then
 * passed through F.u.S.
 */
package app.detect3;

public final class ProbeContinuation extends I1.i_2 implements H1.e_2 {
    public final String name;
    public final long timeoutMs;
    public final boolean enabled;
    public final R.k_2 context;
    public final int flags;

    public ProbeContinuation(String name, long timeoutMs, boolean enabled, R.k_2 context, int flags) {
        super(2);
        this.name = name;
        this.timeoutMs = timeoutMs;
        this.enabled = enabled;
        this.context = context;
        this.flags = flags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        F.s_2 composer = (F.s_2) obj;
        ((Number) obj2).intValue();
        int updatedFlags = F.u.S(this.flags | 1);
        app.scan.ui.ScanUiHelpers.TitleText(this.name, this.timeoutMs, this.enabled, this.context, composer, updatedFlags);
        return v1.l_2.a;
    }
}
