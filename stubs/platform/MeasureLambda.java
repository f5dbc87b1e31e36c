// Stand-in for an onGloballyPositioned callback R8 merged into package platform (variant 1), bound to a colour state. Nothing is laid out here, so it never receives coordinates to act on.
package platform;

public final class MeasureLambda implements functions.BaselineInvoker {
    public final Object state;

    public MeasureLambda(Object state, int variant) {
        this.state = state;
    }

    @Override
    public Object invoke(Object coordinates) {
        return kotlin.Unit.INSTANCE;
    }
}
