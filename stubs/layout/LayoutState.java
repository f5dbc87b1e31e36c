// Stand-in for Compose's LayoutNodeLayoutDelegate state as RootLayoutNode reads it: phase (1 = measuring) and the
// two layout-pending marks it sets.
package layout;

public final class LayoutState {
    public int phase;
    public boolean needsLayout;
    public boolean needsRelayout;
}
