// Stand-in for animateColorAsState's remembered Animatable(initial, converter, visibilityThreshold) under SettingsLambda's name: state is the Animatable.
package motion;

public final class AnimatedHolder {
    public final AnimationValue state;
    public final ShapeKey converter;
    public final Object visibilityThreshold;

    public AnimatedHolder(Object initialValue, ShapeKey converter, Object visibilityThreshold, int defaults) {
        this.state = new androidx.compose.animation.core.Animatable<Object, Object>(initialValue);
        this.converter = converter;
        this.visibilityThreshold = (defaults & 4) != 0 ? null : visibilityThreshold;
    }
}
