/*
 * Draw-behind step that cross-fades two stored color values by the scan progress and adds a dark
 * overlay on top.
 */
package app.detector;

public final class DrawFadeLayersLambda extends I1.i_2 implements H1.c_2 {
    public final ScanProgressState $state;
    public final long $center;
    public final long $radius;

    public DrawFadeLayersLambda(ScanProgressState state, long center, long radius) {
        super(1);
        this.$state = state;
        this.$center = center;
        this.$radius = radius;
    }

    @Override
    public final Object m(Object obj) {
        Z.d_2 drawBehind = (Z.d_2) obj;
        I1.h_2.f(drawBehind, "$this$drawBehind");
        // Progress goes through f0.c_2.o with bounds 0 and 1; at 0.25, $center gets 0.75, $radius
        // 0.25 and the overlay 0.0075, so the first two always sum to 1.
        float fClamp = f0.c_2.o(this.$state.getProgress(), 0.0f, 1.0f);
        // Cross-fade between the two colors, plus a faint dark overlay
        Z.d_2.k0(drawBehind, this.$center, 0L, 0L, 1.0f - fClamp, 0, 118);
        Z.d_2.k0(drawBehind, this.$radius, 0L, 0L, fClamp, 0, 118);
        Z.d_2.k0(drawBehind, X.s_2.b, 0L, 0L, fClamp * 0.03f, 0, 118);
        return v1.l_2.a;
    }
}
