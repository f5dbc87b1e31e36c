/*
 * Acts as the measuring delegate for a MeasureNode. measure runs the owner's MeasurePolicy against
 * the delegate of the owner's wrapped coordinator and records the result on this object.
 * calculateAlignmentLine stores each value it computes in alignmentLines, and the owner's
 * calculateAlignmentLine reads that map back.
 */
package layout;

import kotlin.jvm.internal.Intrinsics;

import measure.AlignmentLine;
import measure.PlaceableItem;

public final class LookaheadNode extends MeasureDelegate {
    public final MeasureNode measureNode;

    public LookaheadNode(MeasureNode measureNode) {
        super(measureNode);
        this.measureNode = measureNode;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        int alignment = MissingPath.computeAlignment(this, alignmentLine);
        // The cached value is what MeasureNode returns for this line later; a line never computed
        // here reads back as Integer.MIN_VALUE there.
        this.alignmentLines.put(alignmentLine, Integer.valueOf(alignment));
        return alignment;
    }

    @Override
    public final PlaceableItem measure(long constraints) {
        setMeasurementConstraints(constraints);
        MeasureNode measureNode = this.measureNode;
        // Dereferences the owner so a null node fails immediately with a NullPointerException.
        measureNode.getClass();
        MeasurePolicy measurePolicy = measureNode.measurePolicy;
        BaseCoordinator baseCoordinator = measureNode.wrapped;
        Intrinsics.checkNotNull(baseCoordinator);
        // The wrapped coordinator must already have its own delegate, or checkNotNull throws here.
        MeasureDelegate wrappedDelegate = baseCoordinator.getDelegate();
        Intrinsics.checkNotNull(wrappedDelegate);
        // The policy measures the wrapped coordinator's delegate, not the coordinator itself,
        // which is the difference from MeasureNode.measure.
        MeasureDelegate.applyMeasureResult(this, measurePolicy.measure(this, wrappedDelegate, constraints));
        return this;
    }
}
