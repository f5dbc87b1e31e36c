// Stand-in for Compose's PathNode.RelativeLineTo.
package b0;

public final class u {
    public final float a, b;

    public u(float dx, float dy) {
        a = dx;
        b = dy;
    }

    @Override
    public String toString() {
        return "RelativeLineTo(" + a + ", " + b + ")";
    }
}
