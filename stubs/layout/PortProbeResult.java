// Stand-in for Compose's MeasureScope (of an approach/lookahead layout), under the name one file gives it.
package layout;

public interface PortProbeResult extends k0.C_2 {
    /** isLookingAhead. */
    default boolean isLookahead() {
        return false;
    }

    default k0.MeasureResult layout(int width, int height, java.util.Map lines, Object placementBlock) {
        return l(width, height, lines, p -> F.c_2.invoke1(placementBlock, p));
    }
}
