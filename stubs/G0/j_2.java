// Stand-in for Compose's IntRect (androidx.compose.ui.unit.IntRect).
package G0;

public class j_2 {
    public final int a, b, c, d;

    public j_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
