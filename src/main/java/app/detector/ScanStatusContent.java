/*
 * Replays a set of captured arguments into ScanUiHelpers.ScanAvatarSection on each call of i,
 * using the composer from the first argument. Unlike ScanContentTransition, which passes a null
 * modifier and flags 0, it passes the stored modifier and flags derived from changedFlags.
 */
package app.detector;

import app.scan.ui.ScanUiHelpers;

public final class ScanStatusContent extends I1.i_2 implements H1.e_2 {
    public final ScanType scanType;
    public final boolean isRunning;
    public final boolean isPaused;
    public final boolean isLoading;
    public final float progress;
    public final long durationMs;
    public final boolean showCheck;
    public final H1.a_2 onRetry;
    public final R.k_2 modifier;
    public final int changedFlags;

    public ScanStatusContent(ScanType scanType, boolean isRunning, boolean isPaused,
                             boolean isLoading, float progress, long durationMs, boolean showCheck,
                             H1.a_2 onRetry, R.k_2 modifier, int changedFlags) {
        super(2);
        this.scanType = scanType;
        this.isRunning = isRunning;
        this.isPaused = isPaused;
        this.isLoading = isLoading;
        this.progress = progress;
        this.durationMs = durationMs;
        this.showCheck = showCheck;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object object, Object object2) {
        F.s_2 composer = (F.s_2) object;
        ((Number) object2).intValue();

        // Bit 0 is set before F.u.S, so stored flags 0 become 1 and 2 become 3.
        int changed = F.u.S(changedFlags | 1);

        ScanType scanType = this.scanType;
        boolean isRunning = this.isRunning;
        boolean isPaused = this.isPaused;
        boolean isLoading = this.isLoading;
        long durationMs = this.durationMs;
        boolean showCheck = this.showCheck;
        H1.a_2 onRetry = this.onRetry;
        R.k_2 modifier = this.modifier;
        float progress = this.progress;

        ScanUiHelpers.ScanAvatarSection(scanType, isRunning, isPaused, isLoading, progress, durationMs, showCheck, onRetry, modifier, composer, changed);
        return v1.l_2.a;
    }
}
