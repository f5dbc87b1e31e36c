/*
 * Runs as a coroutine body that reconciles the view model's cached option flags with the requested
 * ones and starts checks when needed. It compares the two flags with cachedEc/cachedRsa, resets
 * the scan state and cancels refreshJob on a change, stores the new flags, and then calls
 * startChecks if the options changed or source holds no ScanResult.
 */
package app.detect3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.TwoArgFunction;
import kotlinx.coroutines.Job;
import app.model.ScanResult;
import app.scan.ui.EmptyItems;
import app.scan.ui.ScanUiHelpers;
import app.state.MutableValueState;
import app.state.ValueState;
import kotlin.Unit;

import java.util.Objects;

public final class StateRefreshAction extends SuspendLambda implements TwoArgFunction {
    public final DetectViewModel state;
    public final boolean enc;
    public final boolean rsa;
    public final ValueState source;

    public StateRefreshAction(DetectViewModel state, boolean enc, boolean rsa, MutableValueState source, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.enc = enc;
        this.rsa = rsa;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh copy carrying the same captured fields runs synchronously. Its return value is
        // discarded and Unit is returned.
        StateRefreshAction action = (StateRefreshAction) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StateRefreshAction(state, enc, rsa, (MutableValueState) source, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScanUiHelpers.throwOnFailure(result);
        DetectViewModel viewModel = this.state;
        boolean enc = this.enc;
        boolean rsa = this.rsa;
        // A null cachedEc (first run) counts as unchanged, so the first run never triggers a
        // reset.
        int changed;
        // Options differ from the cached ones: drop the previous scan state.
        if (viewModel.cachedEc == null || Objects.equals(viewModel.cachedEc, Boolean.valueOf(enc)) && Objects.equals(viewModel.cachedRsa, Boolean.valueOf(rsa))) {
            changed = 0;
        } else {
            changed = 1;
        }

        if (changed != 0) {
            // The running job is cancelled and its reference cleared before the states are reset
            // to defaults.
            Job job = viewModel.refreshJob;
            if (job != null) {
                job.cancel(null);
            }

            viewModel.refreshJob = null;

            Boolean off = Boolean.FALSE;
            viewModel.startedState.updateState(null, off);
            viewModel.waitingState.updateState(null, off);
            EmptyItems empty = EmptyItems.INSTANCE;
            viewModel.chainsState.updateState(null, empty);
            viewModel.summaryState.setValue(null);
            viewModel.itemsState.updateState(null, empty);
            Float progress = 0.0F;
            viewModel.progressState.updateState(null, progress);
        }

        // The cache is written after the comparison, so the next run compares against these flags.
        viewModel.cachedEc = enc;
        viewModel.cachedRsa = rsa;
        // For example, on a first run with empty source, changed is 0, but the null value still
        // starts checks.
        if (changed != 0 || ((ScanResult) this.source.getValue()) == null) {
            this.state.startChecks(this.enc, this.rsa);
        }

        return Unit.INSTANCE;
    }
}
