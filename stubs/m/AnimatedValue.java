// Stand-in for Compose's Animatable<Float> under BoxWithConstraintsBody's name: an m.c_2.
package m;

public class AnimatedValue extends c_2 {
    public AnimatedValue(float initialValue, float visibilityThreshold) {
        super(initialValue, visibilityThreshold);
    }
}
