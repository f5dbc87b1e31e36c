// Stand-in for Compose's NodeCoordinator: one link of a layout node's measure and draw chain. Nothing is measured or
// drawn here: a measure result only gives the size, placing records the position, bounds are not drawn.
package layout;

import measure.AlignmentLine;
import measure.MeasureResult;
import measure.PlaceableItem;

public abstract class BaseCoordinator extends PlaceableItem implements measure.MeasureScope, measure.Measurable {
    public final androidx.compose.ui.node.a_2 layoutNode;
    public BaseCoordinator wrapped;
    public boolean skipPlacement;
    private MeasureResult measureResult;

    public BaseCoordinator(androidx.compose.ui.node.a_2 layoutNode) {
        this.layoutNode = layoutNode;
    }

    public abstract void ensureDelegate();

    public abstract MeasureDelegate getDelegate();

    /** tail. */
    public abstract androidx.compose.ui.a_2 getCoordinator();

    public abstract void drawNode(graphics.DrawScope canvas);

    public abstract void placeNode(long position, float zIndex, functions.BaselineInvoker layerBlock);

    public abstract int calculateAlignmentLine(AlignmentLine alignmentLine);

    public abstract PlaceableItem measure(long constraints);

    @Override
    public k0.I_2 b(long constraints) {
        return measure(constraints);
    }

    /** The layout nodes here keep no density: one pixel a dp. */
    @Override
    public float e() {
        return 1f;
    }

    @Override
    public G0.l_2 getLayoutDirection() {
        return G0.l_2.a;
    }

    public MeasureResult getMeasureResult() {
        return measureResult;
    }

    public void setMeasureResult(MeasureResult result) {
        measureResult = result;
        a = result.getWidth();
        b = result.getHeight();
    }

    public void onMeasured() {
    }

    public void onPlaced() {
    }

    /** placeAt: the position is an IntOffset, x in the high 32 bits. */
    public void placeSelf(long position, float zIndex, functions.BaselineInvoker layerBlock) {
        x = (int) (position >> 32);
        y = (int) position;
    }

    public void draw(graphics.DrawScope canvas) {
        drawNode(canvas);
    }

    public void drawBounds(graphics.DrawScope canvas, graphics.PaintHolder paint) {
    }
}
