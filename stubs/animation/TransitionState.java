// Stand-in for Compose animation-core's Animatable internals under MultiStepLambda's name: internalState its AnimationState; clampToBounds keeps a value inside the lower/upper bounds.
package animation;

public class TransitionState {
    public final ValueHolder internalState;
    public Comparable<Object> lowerBound, upperBound;

    public TransitionState(Object initialValue) {
        internalState = new ValueHolder(initialValue);
    }

    public Object getValue() {
        return internalState.valueState.getValue();
    }

    public static Object clampToBounds(TransitionState state, Object value) {
        if (state.lowerBound != null && state.lowerBound.compareTo(value) > 0) {
            return state.lowerBound;
        }
        if (state.upperBound != null && state.upperBound.compareTo(value) < 0) {
            return state.upperBound;
        }
        return value;
    }
}
