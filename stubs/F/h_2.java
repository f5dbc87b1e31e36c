// Stand-in for an R8-merged graphicsLayer block (kind 26: the layer of a motion box, with its
// shape). Layers are not drawn here, so the block sets nothing on the layer scope.
package F;

public final class h_2 implements H1.c_2 {
    public final Object motion;
    public final int kind;
    public final Object shape;

    public h_2(Object motion, int kind, Object shape) {
        this.motion = motion;
        this.kind = kind;
        this.shape = shape;
    }

    @Override
    public Object m(Object layerScope) {
        return kotlin.Unit.INSTANCE;
    }
}
