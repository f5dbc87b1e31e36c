package app.detect2;

import app.detect3.DetectViewModel;
import app.detect3.ScanTask;
import app.detector.ScanType;
import app.model.ScanResult;
import app.scan.ui.ScanUiHelpers;

/**
 * First list item of a scan tab: the status row (title, "重新检测" once a result is in, the Ultra switch and its
 * explainer). Variant 0 is the GAME tab with a ScanViewModel, 1 the SYSTEM tab with a DetectViewModel.
 */
public final class HeaderContent extends I1.i_2 implements H1.f_2 {
    public final boolean deep;
    public final boolean packages;
    public final ScanResult result;
    public final H1.c_2 onUltraClick;
    public final F.d0_2 scanningState;
    public final Object viewModel;
    public final int variant;

    public HeaderContent(boolean deep, boolean packages, ScanResult result, H1.c_2 onUltraClick, F.d0_2 scanningState,
            Object viewModel, int variant) {
        super(3);
        this.deep = deep;
        this.packages = packages;
        this.result = result;
        this.onUltraClick = onUltraClick;
        this.scanningState = scanningState;
        this.viewModel = viewModel;
        this.variant = variant;
    }

    /** "重新检测" (shown once a result is in, not while scanning): a new scan with the same options. */
    public final Object rescan() {
        if (variant == 0) {
            return new ToggleAction(viewModel, deep, packages, 0).m(Boolean.TRUE);
        }
        return new ScanTask((DetectViewModel) viewModel, deep, packages, 1).d();
    }

    @Override
    public final Object h(Object scope, Object composerObj, Object changedObj) {
        F.s_2 composer = (F.s_2) composerObj;
        if ((((Number) changedObj).intValue() & 81) == 16 && composer.B()) {
            composer.P();
            return v1.l_2.a;
        }
        boolean scanning = Boolean.TRUE.equals(scanningState.getValue());
        ScanUiHelpers.ScanStatusSection(variant == 0 ? ScanType.GAME : ScanType.SYSTEM, deep, packages, scanning,
                result != null, onUltraClick, (H1.a_2) this::rescan, composer, 0);
        return v1.l_2.a;
    }
}
