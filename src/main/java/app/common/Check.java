package app.common;

import app.detect2.ScanViewModel;
import kotlinx.coroutines.Job;

/**
 * Called when a scan check has to wait for another scan lane: while job is still the model's
 * current scan, marks the model as waiting (MultiActionLambda variant 1 clears it again).
 */
public final class Check extends I1.i_2 implements H1.a_2 {
    public final Object owner;
    public final int variant;
    public final Job job;

    public Check(Object owner, int variant, Job job) {
        super(0);
        this.owner = owner;
        this.variant = variant;
        this.job = job;
    }

    @Override
    public final Object d() {
        ScanViewModel model = (ScanViewModel) owner;
        if (I1.h_2.a(model.scanJob, job)) {
            model.mutableWaiting.l(null, Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
