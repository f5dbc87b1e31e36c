// Stand-in for Compose's BiasAlignment (two-dimensional): -1 start/top, 0 centre, 1 end/bottom.
package app.ui.modifier;

public final class BiasAlignment implements ui.Alignment, ui.BoxAlign, R.ErrorPath {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public String toString() {
        return "Alignment(" + horizontalBias + ", " + verticalBias + ")";
    }
}
