// Stand-in for Compose's PathNode.RelativeHorizontalTo.
package b0;

public final class t_2 {
    public final float a;

    public t_2(float dx) {
        a = dx;
    }

    @Override
    public String toString() {
        return "RelativeHorizontalTo(" + a + ")";
    }
}
