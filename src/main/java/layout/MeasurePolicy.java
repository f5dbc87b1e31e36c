/*
 * Produces a MeasureResult for one measurable under packed constraints; MeasureNode and
 * LookaheadNode both call it.
 */
package layout;

import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;

public interface MeasurePolicy extends NodeMarker {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
