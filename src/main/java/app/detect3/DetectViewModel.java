/*
 * Holds the detection screen's state as pairs of fields: a writable holder made by U1.y_2.b and a
 * U1.t_2 built over that same holder. startChecks is the only method; it sets the started flag and
 * launches the DetectionRefreshCoroutine, passing it this instance and both flags.
 */
package app.detect3;

public final class DetectViewModel extends androidx.lifecycle.P_2 {
    public Boolean cachedEc;
    public Boolean cachedRsa;
    public volatile kotlinx.coroutines.Job refreshJob;
    /**
     * Each wrapper on the following line is built from the holder just above it, so the two fields
     * share one state.
     */
    public final U1.L_2 chainsState = U1.y_2.b(w1.t_2.a);
    public final U1.t_2 chains = new U1.t_2(this.chainsState);
    public final U1.L_2 startedState = U1.y_2.b(Boolean.FALSE);
    public final U1.t_2 started = new U1.t_2(this.startedState);
    public final U1.L_2 progressState = U1.y_2.b(Float.valueOf(0.0f));
    public final U1.t_2 progress = new U1.t_2(this.progressState);
    public final U1.L_2 elapsedState = U1.y_2.b(0L);
    public final U1.t_2 elapsed = new U1.t_2(this.elapsedState);
    public final U1.L_2 itemsState = U1.y_2.b(w1.t_2.a);
    public final U1.t_2 items = new U1.t_2(this.itemsState);
    public final U1.L_2 summaryState = U1.y_2.b(null);
    public final U1.t_2 summary = new U1.t_2(this.summaryState);
    public final U1.L_2 waitingState = U1.y_2.b(Boolean.FALSE);
    public final U1.t_2 waiting = new U1.t_2(this.waitingState);

    public final void startChecks(boolean includeSlow, boolean includeTee) {
        // Once startedState holds TRUE, later calls return at once, so only the first call's flags
        // reach the coroutine.
        if (((Boolean) this.startedState.getValue()).booleanValue()) {
            return;
        }
        // The flag is set before the launch and is never reset in this class, so the checks are
        // started at most once per instance.
        this.startedState.l(null, Boolean.TRUE);
        // The job goes into a volatile field, so other threads read the latest reference.
        this.refreshJob = R1.z.p(androidx.lifecycle.K_2.j(this), null, null, new DetectionRefreshCoroutine(this, includeSlow, includeTee, null), 3);
    }
}
