// Stand-in for Compose's PathNode.RelativeVerticalTo.
package b0;

public final class z {
    public final float a;

    public z(float dy) {
        a = dy;
    }

    @Override
    public String toString() {
        return "RelativeVerticalTo(" + a + ")";
    }
}
