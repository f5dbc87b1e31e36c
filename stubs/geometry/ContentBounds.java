// Stand-in for Compose's Rect (androidx.compose.ui.geometry.Rect), under the name one file gives it.
package geometry;

public class ContentBounds {
    public final float left, top, right, bottom;

    public ContentBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
