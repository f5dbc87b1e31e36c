// Stand-in for Compose's BiasAlignment.Vertical: -1 top, 0 centre, 1 bottom.
package R;

public final class VerticalAlignment implements c_2, ui.VerticalAlign {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public String toString() {
        return "Vertical(" + bias + ")";
    }
}
