// Stand-in for animateColorAsState's value read under SettingsLambda's name: a Function0 giving the Animatable's current value.
package modes;

public final class ModeCallback implements functions.Action {
    private final motion.AnimationValue animatable;

    public ModeCallback(motion.AnimationValue animatable, int caseIndex) {
        this.animatable = animatable;
    }

    @Override
    public Object invoke() {
        return ((androidx.compose.animation.core.Animatable) animatable).getValue();
    }
}
