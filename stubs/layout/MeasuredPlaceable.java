// Stand-in for Compose's LookaheadCapablePlaceable: what coordinators and their lookahead delegates share (a placeable
// measure scope that measures itself and answers alignment lines).
package layout;

public abstract class MeasuredPlaceable extends measure.PlaceableItem implements measure.MeasureScope, measure.Measurable {
    public abstract int calculateAlignmentLine(measure.AlignmentLine alignmentLine);

    public abstract measure.PlaceableItem measure(long constraints);

    @Override
    public k0.I_2 b(long constraints) {
        return measure(constraints);
    }
}
