// Stand-in for Compose's InnerNodeCoordinator.LookaheadDelegateImpl. Nothing is measured here.
package layout;

public final class DelegateNode extends MeasureDelegate {
    public DelegateNode(BaseCoordinator coordinator) {
        super(coordinator);
    }

    @Override
    public int calculateAlignmentLine(measure.AlignmentLine alignmentLine) {
        return MissingPath.computeAlignment(this, alignmentLine);
    }

    @Override
    public measure.PlaceableItem measure(long constraints) {
        setMeasurementConstraints(constraints);
        return this;
    }
}
