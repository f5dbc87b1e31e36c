// Stand-in for Compose's BiasAlignment.Horizontal: -1 start, 0 centre, 1 end.
package R;

public final class HorizontalAlignment implements b_2, ui.HorizontalAlign {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public String toString() {
        return "Horizontal(" + bias + ")";
    }
}
