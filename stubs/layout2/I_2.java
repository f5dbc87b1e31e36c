// Stand-in for Compose's PaddingValuesImpl (start, top, end, bottom in dp).
package layout2;

public class I_2 implements H_2 {
    public final float a, b, c, d;

    public I_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    public float start() { return a; }

    public float top() { return b; }

    public float end() { return c; }

    public float bottom() { return d; }

    @Override
    public String toString() {
        return "PaddingValues(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
