// Stand-in for Compose's animateFloatAsState under DeviceInfoKt's name: hands on to m.g_2.
package app.anim;

public final class AnimateState {
    public static androidx.compose.runtime.ParcelableSnapshotMutableState animateFloat(float targetValue,
            Object animationSpec, String label, F.s_2 composer, int changed) {
        return m.g_2.a(targetValue, animationSpec, label, composer, changed);
    }
}
