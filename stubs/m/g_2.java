// Stand-in for Compose's AnimateAsStateKt: a animateFloatAsState, b animateValueAsState (both take the target at once); a_4 the default spring.
package m;

public final class g_2 {
    public static final S_2 a_4 = new S_2(1f, 1500f, null);

    /** A remembered state that holds the newest target value. */
    static androidx.compose.runtime.ParcelableSnapshotMutableState target(Object value, F.s_2 composer) {
        androidx.compose.runtime.ParcelableSnapshotMutableState state = (androidx.compose.runtime.ParcelableSnapshotMutableState) composer.remember((kotlin.jvm.functions.Function0<Object>) () -> F.u.K(value, F.Y_2.m));
        if (!java.util.Objects.equals(state.getValue(), value)) {
            state.setValue(value);
        }
        return state;
    }

    public static androidx.compose.runtime.ParcelableSnapshotMutableState a(float targetValue, Object animationSpec, String label, F.s_2 composer, int changed) {
        return target(targetValue, composer);
    }

    public static androidx.compose.runtime.ParcelableSnapshotMutableState b(Object targetValue, Object typeConverter, Object animationSpec, Object visibilityThreshold,
            String label, Object finishedListener, F.s_2 composer, int changed, int defaults) {
        return target(targetValue, composer);
    }
}
