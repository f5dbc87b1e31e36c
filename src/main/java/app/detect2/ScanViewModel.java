/*
 * Each piece of scan state is kept as a mutable holder paired with a t_2 wrapper built from it.
 * startScan sets the scanning flag and launches RefreshStateCoroutine through R1.z.p, keeping the
 * returned handle in scanJob.
 */
package app.detect2;

import androidx.lifecycle.K_2;
import androidx.lifecycle.P_2;
import U1.L_2;
import U1.t_2;
import U1.y_2;
import app.scan.ui.EmptyList;

/**
 * ViewModel holding the scan state (results, progress, selection, error) and
 * launching the scan coroutine.
 */
public final class ScanViewModel extends P_2 {

    public final L_2 mutableResults = y_2.b(EmptyList.INSTANCE);
    public final t_2 results = new t_2(mutableResults);

    public final L_2 mutableScanning = y_2.b(Boolean.FALSE);
    public final t_2 scanning = new t_2(mutableScanning);

    public final L_2 mutableProgress = y_2.b(0f);
    public final t_2 progress = new t_2(mutableProgress);
    public final L_2 mutableElapsedMs = y_2.b(0L);
    public final t_2 elapsedMs = new t_2(mutableElapsedMs);
    public final L_2 mutableSelected = y_2.b(EmptyList.INSTANCE);
    public final t_2 selected = new t_2(mutableSelected);

    public final L_2 mutableSummary = y_2.b(null);
    public final t_2 summary = new t_2(mutableSummary);

    public final L_2 mutableFlagged = y_2.b(EmptyList.INSTANCE);
    public final L_2 mutableWaiting = y_2.b(Boolean.FALSE);
    public final t_2 waiting = new t_2(mutableWaiting);

    public Boolean isMapleModeEnabled;
    public Boolean isSusfsScanEnabled;
    /**
     * volatile, so that a scanJob written on the calling thread is visible to other threads that
     * read it.
     */
    public volatile kotlinx.coroutines.Job scanJob;

    /**
     * Calls made while mutableScanning already holds true return at once, so a second scan is not
     * started on top of a running one. The flag is set before the coroutine is launched.
     */
    public final void startScan(boolean uidOnlyMode, boolean extendedMode) {
        if ((Boolean) mutableScanning.getValue()) return;
        // sets the scanning state to true
        mutableScanning.l(null, Boolean.TRUE);
        scanJob = R1.z.p(
                K_2.j(this),
                null, null,
                new RefreshStateCoroutine(this, uidOnlyMode, extendedMode, null),
                3);
    }

}
