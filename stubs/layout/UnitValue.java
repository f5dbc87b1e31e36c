// Stand-in for Compose's Placeable, under the name one file gives it; RootLayoutNode reaches a layout node's
// MeasurePassDelegate (a Placeable) under it too. Nothing is measured or placed here.
package layout;

public class UnitValue extends k0.I_2 {
    public final int width;
    public final int height;

    /** The layout node's layout state and its alignment lines; usage is measuredByParent. */
    public final LayoutState state = new LayoutState();
    public final PassState alignmentState = new PassState();
    public int usage;
    public BaseCoordinator innerCoordinator;

    public UnitValue(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }

    public BaseCoordinator innerNode() {
        return innerCoordinator;
    }

    /** layoutChildren, markPlaced: nothing is placed here. */
    public void layoutChildren() {
    }

    public void markPlaced() {
    }

    /** childMeasurables: the layout nodes here have no children linked. */
    public java.util.List measurables() {
        return java.util.Collections.emptyList();
    }
}
