// Stand-in for Compose's DrawTransform of a DrawContext: moves its canvas.
package canvas;

public class CanvasTransform {
    public final drawing.DrawContext drawContext;

    public CanvasTransform(drawing.DrawContext drawContext) {
        this.drawContext = drawContext;
    }

    public void translate(float left, float top) {
        drawContext.getCanvas().translate(left, top);
    }

    /** scale(scaleX, scaleY, pivot). */
    public void scale(float scaleX, float scaleY, long pivot) {
        float px = W.c_2.d(pivot), py = W.c_2.e(pivot);
        graphics.Layer c = drawContext.getCanvas();
        c.translate(px, py);
        c.scale(scaleX, scaleY);
        c.translate(-px, -py);
    }
}
