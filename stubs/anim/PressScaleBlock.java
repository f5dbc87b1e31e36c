// Stand-in for the droplet bar's graphicsLayer block (scale up to a maximum with the shared motion). The layer is not drawn here, so it is left as it is.
package anim;

public final class PressScaleBlock implements H1.c_2 {
    public final float maxScale;
    public final Object motion;

    public PressScaleBlock(float maxScale, Object motion) {
        this.maxScale = maxScale;
        this.motion = motion;
    }

    @Override
    public Object m(Object layerScope) {
        return kotlin.Unit.INSTANCE;
    }
}
