// Stand-in for AndroidX core's ViewCompat insets-animation helpers (setWindowInsetsAnimationCallback).
package S0;

public class v_2 {
    /** The SDK level from which the platform insets animation callback is used. */
    public static final int a = 30;

    /** setWindowInsetsAnimationCallback: the insets listener is already on the view, so no animation callback is added. */
    public static void a(android.view.View view, Object callback) {
    }
}
