// Stand-in for Compose's TextGeometricTransform (scaleX, skewX).
package F0;

public class k_2 {
    /** TextGeometricTransform.None. */
    public static final k_2 c = new k_2(1f, 0f);
    public final float a;
    public final float b;

    public k_2(float scaleX, float skewX) {
        this.a = scaleX;
        this.b = skewX;
    }
}
