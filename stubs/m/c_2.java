// Stand-in for Compose's Animatable as the Java code names it: the one Animatable is androidx.compose.animation.core.Animatable; e is its target value state, d() its value.
package m;

public class c_2 extends androidx.compose.animation.core.Animatable {
    public final F.d0_2 e;
    public final Object visibilityThreshold;

    public c_2(Object initialValue, Object visibilityThreshold) {
        super(initialValue);
        this.e = target;
        this.visibilityThreshold = visibilityThreshold;
    }

    public Object d() {
        return getValue();
    }
}
