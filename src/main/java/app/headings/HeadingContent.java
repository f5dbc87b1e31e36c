package app.headings;

import app.detector.AnimationHelpers;
import app.detector.PairSet;

/** The heading over the SYSTEM tab's result cards, fading in with them. */
public final class HeadingContent extends I1.i_2 implements H1.f_2 {
    public final int variant;
    public final PairSet coordinator;

    public HeadingContent(int variant, PairSet coordinator) {
        super(3);
        this.variant = variant;
        this.coordinator = coordinator;
    }

    @Override
    public final Object h(Object scope, Object composerObj, Object changedObj) {
        F.s_2 composer = (F.s_2) composerObj;
        R.k_2 modifier = AnimationHelpers.staggeredFadeIn(androidx.compose.foundation.layout.b_2.e(R.i_2.b, 1.0F), coordinator,
                "result_heading", 1, composer, 6);
        D.m0_2.b("检测结果", modifier, 0L, a.a_2.G(15), null, z0.k_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 196608, 0, 131038);
        return v1.l_2.a;
    }
}
