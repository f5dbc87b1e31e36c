package app.detect2;

import java.util.List;

/** List item with the checks of a running scan as they come in; shown only while scanning (both tabs). */
public final class LiveContent extends I1.i_2 implements H1.f_2 {
    public final F.d0_2 scanningState;
    public final F.d0_2 itemsState;
    public final int variant;

    public LiveContent(F.d0_2 scanningState, F.d0_2 itemsState, int variant) {
        super(3);
        this.scanningState = scanningState;
        this.itemsState = itemsState;
        this.variant = variant;
    }

    @Override
    public final Object h(Object scope, Object composerObj, Object changedObj) {
        F.s_2 composer = (F.s_2) composerObj;
        app.scan.ui.ScanParts.AnimatedFindings(0, composer, androidx.compose.foundation.layout.b_2.e(R.i_2.b, 1.0F),
                (List) itemsState.getValue(), Boolean.TRUE.equals(scanningState.getValue()));
        return v1.l_2.a;
    }
}
