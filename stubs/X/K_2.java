// Stand-in for Compose's SweepGradient brush.
package X;

public class K_2 extends graphics.BrushBase {
    public final long center;
    public final java.util.List colors;

    public K_2(long center, java.util.List colors) {
        this.center = center;
        this.colors = colors;
    }
}
