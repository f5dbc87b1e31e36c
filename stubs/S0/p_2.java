// Stand-in for AndroidX core's ViewCompat (setOnApplyWindowInsetsListener), handing on to Android's View.
package S0;

public class p_2 {
    public static void u(android.view.View view, android.view.View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
