// Stand-in for Compose's Offset as Kotlin code uses it (x, y, minus).
package androidx.compose.ui.geometry;

public final class Offset {
    private final float x, y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Offset minus(Offset other) {
        return new Offset(x - other.x, y - other.y);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).x == x && ((Offset) other).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
