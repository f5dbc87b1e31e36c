// Stand-in for Compose's Path (androidx.compose.ui.graphics.Path), over Android's own Path.
package X;

public class h_2 {
    public final android.graphics.Path a = new android.graphics.Path();

    /** cubicTo. */
    public void b(float x1, float y1, float x2, float y2, float x3, float y3) {
        a.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    /** lineTo. */
    public void c(float x, float y) {
        a.lineTo(x, y);
    }

    /** moveTo. */
    public void d(float x, float y) {
        a.moveTo(x, y);
    }

    /** reset. */
    public void f() {
        a.reset();
    }
}
