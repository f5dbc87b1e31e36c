/*
 * Holds mutable transform settings for drawing. Scale starts at 1, camera distance at 8 and the
 * transform origin at PackedSize.packedDefault; offsets, pivots and rotation start at Java's 0.0.
 */
package layout;

import graphics.PackedSize;

public final class DrawStyle {
    public float cameraDistance;
    public float offsetX;
    public float offsetY;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public long transformOrigin;

    public DrawStyle() {
        this.cameraDistance = 8.0f;
        int packedWidth = PackedSize.packedWidth;
        this.transformOrigin = PackedSize.packedDefault;
    }
}
