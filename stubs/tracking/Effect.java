// Stand-in for animateColorAsState's LaunchedEffect block under SettingsLambda's name: brings the Animatable to the state's value (at once here).
package tracking;

public final class Effect implements H1.e_2 {
    private final F.W0_2 target;
    private final motion.AnimatedHolder holder;

    public Effect(F.W0_2 target, motion.AnimatedHolder holder, kotlin.coroutines.Continuation continuation) {
        this.target = target;
        this.holder = holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object i(Object scope, Object continuation) {
        ((androidx.compose.animation.core.Animatable<Object, Object>) holder.state).snapTo(target.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
