/*
 * Supplies the four-argument body for an AnimatedContent: the scope, the ScanResult being shown,
 * the composer and the change flags. A null ScanResult draws ScanUiHelpers.ScanAvatarSection from
 * the stored scan state and onRetry, with a null modifier and flags 0. A non-null one draws
 * ScanParts.ScanResultContent with the result, the scan type, the running and paused flags and
 * onCancel.
 */
package app.detector;

import app.detect.checks.BannerParser;
import app.model.ScanResult;
import app.scan.ui.ScanUiHelpers;

public final class ScanContentTransition extends I1.i_2 implements H1.g_2 {
    public final ScanType scanType;
    public final boolean isRunning;
    public final boolean isPaused;
    public final boolean isLoading;
    public final float progress;
    public final long durationMs;
    public final boolean showCheck;
    public final H1.a_2 onRetry;
    public final H1.a_2 onCancel;

    public ScanContentTransition(ScanType scanType, boolean isRunning, boolean isPaused,
                                 boolean isLoading, float progress, long durationMs, boolean showCheck,
                                 H1.a_2 onRetry, H1.a_2 onCancel) {
        super(4);
        this.scanType = scanType;
        this.isRunning = isRunning;
        this.isPaused = isPaused;
        this.isLoading = isLoading;
        this.progress = progress;
        this.durationMs = durationMs;
        this.showCheck = showCheck;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
    }

    @Override
    public final Object e(Object object, Object object2, Object object3, Object object4) {
        l.k_2 animatedContentScope = (l.k_2) object;
        ScanResult contentType = (ScanResult) object2;
        F.s_2 composer = (F.s_2) object3;
        int changed = ((Number) object4).intValue();
        // Checks the first argument under the name "$this$AnimatedContent" before anything is
        // drawn.
        I1.h_2.f(animatedContentScope, "$this$AnimatedContent");
        // Each branch opens a group with its own key, 2068705124 or 2069091539, and closes it with
        // t(false) before returning.
        if (contentType == null) {
            composer.U(2068705124);
            boolean check = this.showCheck;
            ScanUiHelpers.ScanAvatarSection(scanType, this.isRunning, isPaused, isLoading, progress, this.durationMs, check, onRetry, null, composer, 0);
            composer.t(false);
        } else {
            composer.U(2069091539);
            boolean isRunning = this.isRunning;
            // changed >> 3 & 14 takes bits 4 to 6 of the incoming flags and shifts them down three
            // places, and 8 is ORed in; for changed 0x30 that is 6 & 14 = 6, which gives 14.
            app.scan.ui.ScanParts.ScanResultContent(contentType, scanType, null, isRunning, isPaused, onCancel, composer, 8 | (changed >> 3 & 14));
            composer.t(false);
        }
        return v1.l_2.a;
    }
}
