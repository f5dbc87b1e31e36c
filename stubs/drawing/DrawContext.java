// Stand-in for Compose's DrawContext: the canvas (over an Android Canvas), its transform and the size drawn in.
package drawing;

public class DrawContext {
    public final graphics.Layer canvas = new graphics.Layer(new android.graphics.Canvas());
    public final canvas.CanvasTransform transform = new canvas.CanvasTransform(this);
    private long size;

    public DrawContext(long size) {
        this.size = size;
    }

    public graphics.Layer getCanvas() {
        return canvas;
    }

    /** canvas as Android's Canvas. */
    public android.graphics.Canvas o() {
        return canvas.nativeCanvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
