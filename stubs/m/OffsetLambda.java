// Stand-in for a graphicsLayer lambda R8 merged into package m (variant 2): it would shift the layer sideways by the drift times the width; layers are not drawn here, so it is left as it is.
package m;

public final class OffsetLambda implements H1.c_2 {
    private final AnimatedValue drift;
    private final float width;

    public OffsetLambda(AnimatedValue drift, float width, int variant) {
        this.drift = drift;
        this.width = width;
    }

    @Override
    public Object m(Object layerScope) {
        return kotlin.Unit.INSTANCE;
    }
}
