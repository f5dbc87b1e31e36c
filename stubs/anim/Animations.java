// Stand-in for Compose's animateFloatAsState under SettingsScreens' name: hands on to m.g_2.
package anim;

public final class Animations {
    public static androidx.compose.runtime.ParcelableSnapshotMutableState animateFloat(float targetValue,
            Object animationSpec, String label, F.s_2 composer, int changed) {
        return m.g_2.a(targetValue, animationSpec, label, composer, changed);
    }
}
