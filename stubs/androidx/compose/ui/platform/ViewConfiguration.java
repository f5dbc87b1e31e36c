// Stand-in for Compose's ViewConfiguration: touchSlop from Android's ViewConfiguration.
package androidx.compose.ui.platform;

public final class ViewConfiguration {
    private final android.view.ViewConfiguration android;

    public ViewConfiguration(android.content.Context context) {
        android = android.view.ViewConfiguration.get(context);
    }

    public float getTouchSlop() {
        return android.getScaledTouchSlop();
    }
}
