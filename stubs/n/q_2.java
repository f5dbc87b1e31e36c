// Stand-in for Compose foundation's BorderStroke(width, brush).
package n;

public final class q_2 {
    public final float a;
    public final Object b;

    public q_2(float width, Object brush) {
        a = width;
        b = brush;
    }
}
