// Stand-in for Compose's LookaheadDelegate: a coordinator's lookahead side; alignmentLines caches the lines it
// computed. Nothing is measured here: a measure result only gives the size.
package layout;

public abstract class MeasureDelegate extends MeasuredPlaceable {
    public final BaseCoordinator coordinator;
    public final java.util.HashMap alignmentLines = new java.util.HashMap();

    public MeasureDelegate(BaseCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public float e() {
        return coordinator.e();
    }

    @Override
    public G0.l_2 getLayoutDirection() {
        return coordinator.getLayoutDirection();
    }

    /** measureResult's setter: takes the result's size. */
    public static void applyMeasureResult(MeasureDelegate delegate, measure.MeasureResult result) {
        delegate.a = result.getWidth();
        delegate.b = result.getHeight();
    }
}
