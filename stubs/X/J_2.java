// Stand-in for Compose's SolidColor brush.
package X;

public class J_2 extends graphics.BrushBase {
    public final long a;

    public J_2(long color) {
        this.a = color;
    }
}
