/*
 * Captures every argument for ScanUiHelpers.ScanHeroSection: the ScanResult, scan type, status
 * flags, progress, duration, callbacks and modifier. It replays them on each call of i, with the
 * composer taken from the first argument. Two flag words are stored: changedFlags goes through
 * F.u.S after bit 0 is set, and defaultFlags goes through F.u.S unchanged.
 */
package app.detector;

import app.model.ScanResult;
import app.scan.ui.ScanUiHelpers;

public final class ScanPageContent extends I1.i_2 implements H1.e_2 {
    public final ScanType scanType;
    public final boolean isRunning;
    public final boolean isPaused;
    public final boolean isLoading;
    public final float progress;
    public final long durationMs;
    public final boolean showCheck;
    public final H1.a_2 onRetry;
    public final H1.a_2 onCancel;
    public final R.k_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ScanPageContent(ScanResult contentItem, ScanType scanType, boolean isRunning, boolean isPaused,
                           boolean isLoading, float progress, long durationMs, boolean showCheck,
                           H1.a_2 onRetry, H1.a_2 onCancel, R.k_2 modifier, int changedFlags, int defaultFlags) {
        super(2);
        this.contentItem = contentItem;
        this.scanType = scanType;
        this.isRunning = isRunning;
        this.isPaused = isPaused;
        this.isLoading = isLoading;
        this.progress = progress;
        this.durationMs = durationMs;
        this.showCheck = showCheck;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Declared after the constructor but assigned in it like the other fields, and passed as the
     * first argument to ScanHeroSection.
     */
    public final ScanResult contentItem;

    @Override
    public final Object i(Object object, Object object2) {
        F.s_2 composer = (F.s_2) object;
        ((Number) object2).intValue();

        // changedFlags gets bit 0 forced on, so 4 becomes 5, while defaultFlags keeps its bits;
        // the two results are the last two arguments to ScanHeroSection.
        int changed = F.u.S(changedFlags | 1);
        int defaults = F.u.S(defaultFlags);

        ScanResult scanResult = contentItem;
        boolean showCheck = this.showCheck;
        H1.a_2 retry = this.onRetry;

        ScanUiHelpers.ScanHeroSection(scanResult, scanType, isRunning, isPaused, isLoading, progress, durationMs, showCheck, retry, onCancel, modifier, composer, changed, defaults);
        return v1.l_2.a;
    }
}
