// Stand-in for Compose's NodeCoordinator: one link of a layout node's measure and draw chain. Nothing is measured or
// drawn here: a measure result only gives the size, placing records the position, bounds are not drawn.
package layout;

import measure.MeasureResult;
import measure.PlaceableItem;

public abstract class BaseCoordinator extends MeasuredPlaceable {
    public final androidx.compose.ui.node.a_2 layoutNode;
    public BaseCoordinator wrapped;
    public boolean skipPlacement;
    public Layer layer;
    public boolean hasLayer;
    public boolean placingForAlignment;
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

    /** Nothing is laid out here, so no child is hit. */
    public void hitTestChildren(ErrorPath errorPath, long position, FingerprintAnalyzer hitResult, boolean isTouchEvent, boolean isInLayer) {
    }

    /** distanceInMinimumTouchTarget: a node is never smaller than the touch target here (see touchTargetSize). */
    public float hitDistance(long position, long minimumTouchTargetSize) {
        return Float.POSITIVE_INFINITY;
    }

    /** minimumTouchTargetSize: there is no view configuration here, so Size.Zero. */
    public long touchTargetSize() {
        return 0L;
    }

    /** headNode(kind): the head of the layout node's chain when a node in it has that kind. */
    public androidx.compose.ui.a_2 findHeadNode(int kindMask) {
        androidx.compose.ui.a_2 head = layoutNode.D.e;
        return (head.l_3 & kindMask) != 0 ? head : null;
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
