/*
 * Holds a scan type, three status booleans, a check flag and two callbacks, and on each call of i
 * forwards all of them to ScanUiHelpers.ScanStatusSection along with the composer taken from the
 * first argument. The second argument is unboxed but its value is never used; the flags passed on
 * come from the stored changedFlags instead.
 */
package app.detector;

import app.scan.ui.ScanUiHelpers;

public final class ScanActionContent extends I1.i_2 implements H1.e_2 {
    public final ScanType scanType;
    public final boolean isRunning;
    public final boolean isPaused;
    public final boolean isLoading;
    public final boolean showCheck;
    public final H1.c_2 onAction;
    public final H1.a_2 onRetry;
    public final int changedFlags;

    public ScanActionContent(ScanType scanType, boolean isRunning, boolean isPaused,
                             boolean isLoading, boolean showCheck, H1.c_2 onAction,
                             H1.a_2 onRetry, int changedFlags) {
        super(2);
        this.scanType = scanType;
        this.isRunning = isRunning;
        this.isPaused = isPaused;
        this.isLoading = isLoading;
        this.showCheck = showCheck;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object object, Object object2) {
        // Only the composer comes from the arguments; every other value passed below was captured
        // when the object was built.
        F.s_2 composer = (F.s_2) object;
        ((Number) object2).intValue();

        // Bit 0 is forced on before F.u.S, so stored flags 0 become 1 and 6 become 7; the result
        // is the last argument to ScanStatusSection.
        int changed = F.u.S(changedFlags | 1);

        ScanType scanType = this.scanType;
        boolean isRunning = this.isRunning;
        boolean isPaused = this.isPaused;
        boolean isLoading = this.isLoading;
        boolean showCheck = this.showCheck;
        H1.c_2 onAction = this.onAction;
        H1.a_2 onRetry = this.onRetry;

        ScanUiHelpers.ScanStatusSection(scanType, isRunning, isPaused, isLoading, showCheck, onAction, onRetry, composer, changed);
        return v1.l_2.a;
    }
}
