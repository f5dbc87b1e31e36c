// Stand-in for Compose foundation's BorderModifierNodeElement(width, brush, shape): a border (not drawn here).
package androidx.compose.foundation;

public final class BorderModifierNodeElement implements R.Scope {
    public final float width;
    public final Object brush, shape;

    public BorderModifierNodeElement(float width, Object brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public String toString() {
        return "border(" + width + ")";
    }
}
