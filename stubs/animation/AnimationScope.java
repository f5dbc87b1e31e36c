// Stand-in for Compose animation-core's AnimationScope (one running animation's frame state) under MultiStepLambda's name.
package animation;

public class AnimationScope {
    /** Compose's TwoWayConverter: convertFromVector turns a velocity vector back into a value. */
    public static final class Converter {
        public final kotlin.jvm.functions.Function1<Object, Object> convertFromVector;

        public Converter(kotlin.jvm.functions.Function1<Object, Object> convertFromVector) {
            this.convertFromVector = convertFromVector;
        }
    }

    public final androidx.compose.runtime.ParcelableSnapshotMutableState valueState, runningState;
    public final Converter typeConverter;
    public Object velocityVector;
    public final kotlin.jvm.functions.Function0<Object> onCancel;

    public AnimationScope(Object initialValue, Converter typeConverter, Object velocityVector,
            kotlin.jvm.functions.Function0<Object> onCancel) {
        valueState = F.u.K(initialValue, F.Y_2.m);
        runningState = F.u.K(Boolean.TRUE, F.Y_2.m);
        this.typeConverter = typeConverter;
        this.velocityVector = velocityVector;
        this.onCancel = onCancel;
    }
}
