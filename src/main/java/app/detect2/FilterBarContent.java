package app.detect2;

import app.detect3.DetectViewModel;
import app.detect3.ScanTask;
import app.detector.ScanType;
import app.model.ScanResult;
import app.scan.ui.ScanUiHelpers;

/**
 * Second list item of a scan tab: the hero (avatar with the start button, "开始日常检测"/"开始游戏检测" and their Ultra
 * forms, the progress while scanning, the result once in). Variant 0 is the GAME tab, 1 the SYSTEM tab.
 */
public final class FilterBarContent extends I1.i_2 implements H1.f_2 {
    public final boolean deep;
    public final boolean packages;
    public final H1.a_2 onPackageNameDetectionClick;
    public final F.d0_2 resultState;
    public final F.d0_2 scanningState;
    public final F.d0_2 progressState;
    public final F.d0_2 elapsedState;
    public final F.d0_2 waitingState;
    public final Object viewModel;
    public final int variant;

    public FilterBarContent(boolean deep, boolean packages, H1.a_2 onPackageNameDetectionClick, F.d0_2 resultState,
            F.d0_2 scanningState, F.d0_2 progressState, F.d0_2 elapsedState, F.d0_2 waitingState, Object viewModel,
            int variant) {
        super(3);
        this.deep = deep;
        this.packages = packages;
        this.onPackageNameDetectionClick = onPackageNameDetectionClick;
        this.resultState = resultState;
        this.scanningState = scanningState;
        this.progressState = progressState;
        this.elapsedState = elapsedState;
        this.waitingState = waitingState;
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public final Object h(Object scope, Object composerObj, Object changedObj) {
        F.s_2 composer = (F.s_2) composerObj;
        if ((((Number) changedObj).intValue() & 81) == 16 && composer.B()) {
            composer.P();
            return v1.l_2.a;
        }
        boolean scanning = Boolean.TRUE.equals(scanningState.getValue());
        H1.a_2 onStart = variant == 0 ? (H1.a_2) () -> {
            ((ScanViewModel) viewModel).startScan(deep, packages);
            return v1.l_2.a;
        } : new ScanTask((DetectViewModel) viewModel, deep, packages, 0);
        ScanUiHelpers.ScanHeroSection(scanning ? null : (ScanResult) resultState.getValue(),
                variant == 0 ? ScanType.GAME : ScanType.SYSTEM, deep, packages, scanning,
                ((Number) progressState.getValue()).floatValue(), ((Number) elapsedState.getValue()).longValue(),
                Boolean.TRUE.equals(waitingState.getValue()), onStart, onPackageNameDetectionClick, R.i_2.b, composer, 0, 0);
        return v1.l_2.a;
    }
}
