// Stand-in for Compose's SpringSpec(dampingRatio, stiffness, visibilityThreshold).
package m;

public class S_2 implements G_2 {
    public final float a, b;
    public final Object c;

    public S_2(float dampingRatio, float stiffness, Object visibilityThreshold) {
        a = dampingRatio;
        b = stiffness;
        c = visibilityThreshold;
    }
}
