package D0;

import app.detector.ScanPresentation;

/** Variant 3: the scan avatar's start content, the start button with the mode's label ("开始日常检测", ...). */
public final class b_2 extends I1.i_2 implements H1.f_2 {
    public final ScanPresentation model;
    public final int variant;
    public final H1.a_2 onStart;

    public b_2(ScanPresentation model, int variant, H1.a_2 onStart) {
        super(3);
        this.model = model;
        this.variant = variant;
        this.onStart = onStart;
    }

    @Override
    public final Object h(Object scope, Object composerObj, Object changedObj) {
        F.s_2 composer = (F.s_2) composerObj;
        app.scan.ui.ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(R.i_2.b, 18));
        app.scan.ui.ScanUiHelpers.ScanActionButton(model.action, onStart, composer, 0);
        return v1.l_2.a;
    }
}
