// Stand-in for Compose's Animatable<T, V>: holds a value; animateTo and snapTo set it at once (animations take their target here).
package androidx.compose.animation.core;

public class Animatable<T, V> extends motion.AnimationValue {
    protected final F.d0_2 value;
    protected final F.d0_2 target;

    public Animatable(T initialValue) {
        value = F.u.K(initialValue, F.Y_2.m);
        target = F.u.K(initialValue, F.Y_2.m);
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) value.getValue();
    }

    /** Sets the value at once; the block (if any) sees the finished animation once. */
    public Object animateTo(T targetValue, Object animationSpec, Object block) {
        snapTo(targetValue);
        if (block != null) {
            F.c_2.invoke1(block, new anim.AnimationScope(targetValue, targetValue));
        }
        return kotlin.Unit.INSTANCE;
    }

    public Object animateTo(T targetValue, Object animationSpec) {
        return animateTo(targetValue, animationSpec, null);
    }

    public Object snapTo(T targetValue) {
        target.setValue(targetValue);
        value.setValue(targetValue);
        return kotlin.Unit.INSTANCE;
    }
}
