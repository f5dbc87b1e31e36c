// Stand-in for Compose's ViewConfiguration: touchSlop from Android's ViewConfiguration.
package androidx.compose.ui.platform;

public final class ViewConfiguration {
    private final android.view.ViewConfiguration platform;

    public ViewConfiguration(android.content.Context context) {
        platform = android.view.ViewConfiguration.get(context);
    }

    public float getTouchSlop() {
        return platform.getScaledTouchSlop();
    }
}
