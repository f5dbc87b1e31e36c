// Stand-in for Compose's GraphicsLayerScope: the layer values are only kept, nothing is drawn.
package X;

public class E_2 {
    public float alpha = 1f, scaleX = 1f, scaleY = 1f, rotationZ, translationY, density = 1f;

    public void a(float v) { alpha = v; }

    /** getDensity. */
    public float e() { return density; }

    public void g(float v) { rotationZ = v; }

    public void h(float v) { scaleX = v; }

    public void i(float v) { scaleY = v; }

    public void t(float v) { translationY = v; }
}
