// Stand-in for Compose animation-core's AnimationState (its value state) under MultiStepLambda's name.
package animation;

public class ValueHolder {
    public final androidx.compose.runtime.ParcelableSnapshotMutableState valueState;

    public ValueHolder(Object initialValue) {
        valueState = F.u.K(initialValue, F.Y_2.m);
    }
}
