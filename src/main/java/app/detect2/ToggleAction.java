/*
 * Single-argument callback with two behaviors chosen by kind. Kind 0 takes a Boolean and, when it
 * is true, restarts the scan on a ScanViewModel. Any other kind writes selection info for the
 * target's position into a receiver. Both kinds return v1.l_2.a.
 */
package app.detect2;

public final class ToggleAction extends I1.i_2 implements H1.c_2 {
    public final int kind;
    public final Object target;
    public final boolean atStart;
    public final boolean extended;

    public ToggleAction(Object scanViewModel, boolean atStart, boolean extended, int kind) {
        super(1);
        this.kind = kind;
        this.target = scanViewModel;
        this.atStart = atStart;
        this.extended = extended;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                // A false result leaves the view model untouched. On true, the old job is
                // cancelled and cleared, and both scanning and waiting are set false before
                // startScan runs.
                if (((Boolean) obj).booleanValue()) {
                    ScanViewModel scanViewModel = (ScanViewModel) this.target;
                    kotlinx.coroutines.Job scanJob = scanViewModel.scanJob;
                    if (scanJob != null) {
                        scanJob.cancel(null);
                    }
                    scanViewModel.scanJob = null;
                    U1.L_2 scanningState = scanViewModel.mutableScanning;
                    Boolean valueOf = Boolean.FALSE;
                    scanningState.getClass();
                    scanningState.l(null, valueOf);
                    U1.L_2 waitingState = scanViewModel.mutableWaiting;
                    waitingState.getClass();
                    waitingState.l(null, valueOf);
                    ((ScanViewModel) this.target).startScan(this.atStart, this.extended);
                }
                return v1.l_2.a;
            default:
                s0.i_2 receiver = (s0.i_2) obj;
                long position = ((W.c_2) ((y.u) this.target).a.d()).a_4;
                s0.r_2 key = y.D_2.c;
                // atStart picks SelectionStart over SelectionEnd, and extended picks 1 over 3.
                y.C_2 info = new y.C_2(this.atStart ? w.d_2.SelectionStart : w.d_2.SelectionEnd, position, this.extended ? 1 : 3, a.a_2.N(position));
                receiver.b(key, info);
                return v1.l_2.a;
        }
    }
}
