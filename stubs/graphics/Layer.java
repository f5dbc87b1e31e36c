// Stand-in for Compose's Canvas over Android's Canvas (save, restore, translate, rotate, scale).
package graphics;

public class Layer {
    public final android.graphics.Canvas nativeCanvas;

    public Layer(android.graphics.Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    public void translate(float dx, float dy) {
        nativeCanvas.translate(dx, dy);
    }

    public void rotate(float degrees) {
        nativeCanvas.rotate(degrees);
    }

    public void scale(float sx, float sy) {
        nativeCanvas.scale(sx, sy);
    }
}
