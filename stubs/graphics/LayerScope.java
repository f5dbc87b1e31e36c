// Stand-in for Compose's GraphicsLayerScope, under the name one file gives it (X.E_2 with readable member names).
package graphics;

public class LayerScope extends X.E_2 {
    public long size;
    public G0.Density layerDensity = () -> 1f;

    public float getDensity() {
        return e();
    }

    public void setScaleX(float v) {
        h(v);
    }

    public void setScaleY(float v) {
        i(v);
    }

    public float translationX;

    public void setTranslationX(float v) {
        translationX = v;
    }
}
