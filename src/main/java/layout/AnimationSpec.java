/*
 * Supplies fixed SpecContract values: a 400 ms fade-in, a 300 ms fade-out and a 16.0 corner
 * radius. The default color is the packed value held in DefaultValues.
 */
package layout;

import platform.SpecContract;

import units.DefaultValues;

public final class AnimationSpec implements SpecContract {
    @Override
    public final long getFadeInDurationMs() {
        return 400L;
    }

    @Override
    public final long getDefaultColor() {
        int marker = DefaultValues.marker;
        return DefaultValues.packed;
    }

    @Override
    public final float getCornerRadius() {
        return 16.0f;
    }

    @Override
    public final long getFadeOutDurationMs() {
        return 300L;
    }
}
