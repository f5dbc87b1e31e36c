// Stand-in for Compose's Stroke draw style, under the name one file gives it.
package drawscope;

public class StrokeStyle extends Z.g_2 {
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
