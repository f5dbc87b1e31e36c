package app.detect2;

import app.model.ScanResult;

/**
 * The GAME tab's effect keyed by its two options: when they differ from the last run's, the running scan is dropped
 * and its state cleared; the scan is then started when the options changed or no result exists yet.
 */
public final class ScanLaunchEffect extends B1.i_2 implements H1.e_2 {
    public final ScanViewModel viewModel;
    public final boolean deep;
    public final boolean packages;

    public ScanLaunchEffect(ScanViewModel viewModel, boolean deep, boolean packages, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.deep = deep;
        this.packages = packages;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((ScanLaunchEffect) o(scope, (kotlin.coroutines.Continuation) completion)).r(v1.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation o(Object value, kotlin.coroutines.Continuation completion) {
        return new ScanLaunchEffect(viewModel, deep, packages, completion);
    }

    @Override
    public final Object r(Object result) {
        w1.z.Y(result);
        ScanViewModel model = viewModel;
        boolean changed = model.isMapleModeEnabled != null
                && (model.isMapleModeEnabled != deep || !Boolean.valueOf(packages).equals(model.isSusfsScanEnabled));
        if (changed) {
            kotlinx.coroutines.Job job = model.scanJob;
            if (job != null) {
                job.cancel(null);
            }
            model.scanJob = null;
            model.mutableScanning.l(null, Boolean.FALSE);
            model.mutableWaiting.l(null, Boolean.FALSE);
            model.mutableResults.l(null, kotlin.collections.CollectionsKt.emptyList());
            model.mutableSelected.l(null, kotlin.collections.CollectionsKt.emptyList());
            model.mutableSummary.l(null, null);
            model.mutableProgress.l(null, 0.0F);
        }
        model.isMapleModeEnabled = deep;
        model.isSusfsScanEnabled = packages;
        if (changed || (ScanResult) model.mutableSummary.getValue() == null) {
            model.startScan(deep, packages);
        }
        return v1.l_2.a;
    }
}
