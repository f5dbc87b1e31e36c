/*
 * Places one measured child inside a layout, moving it sideways with the current value of
 * state.progressAnim and centring it vertically. The offsets are computed again from the animation
 * value each time m runs.
 */
package app.detector;

public final class ScanLayoutContent extends I1.i_2 implements H1.c_2 {
    public final ScanProgressState state;
    public final float width;
    public final int placeableHeight;
    public final k0.I_2 placeable;
    public final int parentWidth;
    public final int placeableHeightValue;

    public ScanLayoutContent(ScanProgressState state, float width, int placeableHeight, k0.I_2 placeable, int parentWidth, int placeableHeightValue) {
        super(1);
        this.state = state;
        this.width = width;
        this.placeableHeight = placeableHeight;
        this.placeable = placeable;
        this.parentWidth = parentWidth;
        this.placeableHeightValue = placeableHeightValue;
    }

    @Override
    public final Object m(Object object) {
        k0.H_2 placementScope = (k0.H_2) object;
        I1.h_2.f(placementScope, "$this$layout");
        // The progress is read fresh from progressAnim on each placement instead of being captured
        // at construction.
        float prog = ((Number) state.progressAnim.d()).floatValue();
        float range = width;
        float availableWidth = range - placeableHeight;
        // Half the spare width plus progress times the full width: with width 300, placeableHeight
        // 40 and progress 0.5 this gives 130 + 150 = 280 before K1.a_2.L.
        float offsetX = (availableWidth / 2.0f) + (prog * range);
        int alignedX = K1.a_2.L(offsetX);

        // Half of parentWidth minus placeableHeightValue gives the vertical offset; 100 - 40 gives
        // 30.
        float availableHeight = parentWidth - placeableHeightValue;
        int alignedY = K1.a_2.L(availableHeight / 2.0f);

        k0.H_2.c(placeable, alignedX, alignedY, 0.0f);
        return v1.l_2.a;
    }
}
