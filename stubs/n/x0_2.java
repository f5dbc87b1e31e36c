// Stand-in for Compose foundation's ScrollingLayoutElement(isReversed, scrollState, isVertical, ...): marks the node as scrolling.
package n;

public final class x0_2 implements R.Scope {
    public final boolean reversed, vertical;
    public final z0_2 state;

    public x0_2(boolean isReversed, z0_2 scrollState, boolean isVertical, Object overscroll) {
        reversed = isReversed;
        state = scrollState;
        vertical = isVertical;
    }

    @Override
    public String toString() {
        return vertical ? "verticalScroll" : "horizontalScroll";
    }
}
