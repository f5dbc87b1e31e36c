// Stand-in for Compose animation-core's helpers under MultiStepLambda's name: durationScale(context) (1 here: no motion scale) and updateState(scope, state).
package animation;

public final class AnimationUtils {
    public static float durationScale(kotlin.coroutines.CoroutineContext context) {
        return 1f;
    }

    public static void updateState(AnimationScope scope, ValueHolder state) {
        state.valueState.setValue(scope.valueState.getValue());
    }
}
