// Stand-in for Compose's AnimationScope (the receiver of an Animatable.animateTo block) under DropletScaleLambda's name: the animation's value and target.
package anim;

public final class AnimationScope {
    public final Object value, targetValue;

    public AnimationScope(Object value, Object targetValue) {
        this.value = value;
        this.targetValue = targetValue;
    }
}
