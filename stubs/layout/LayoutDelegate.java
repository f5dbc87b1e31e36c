// Stand-in for Compose's LayoutNodeLayoutDelegate: o is its measure pass.
package layout;

public final class LayoutDelegate {
    public final UnitValue o = new UnitValue(0, 0);
}
