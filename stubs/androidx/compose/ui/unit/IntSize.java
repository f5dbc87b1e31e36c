// Stand-in for Compose's IntSize as Kotlin code uses it (width, height).
package androidx.compose.ui.unit;

public final class IntSize {
    private final int width, height;

    public IntSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
