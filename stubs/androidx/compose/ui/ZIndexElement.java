// Stand-in for Compose's ZIndexElement (Modifier.zIndex).
package androidx.compose.ui;

public class ZIndexElement implements R.Scope {
    public final float zIndex;

    public ZIndexElement() {
        this(0f);
    }

    public ZIndexElement(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public String toString() {
        return "zIndex[" + zIndex + "]";
    }
}
