// Stand-in for activity-compose's ComponentActivityKt: a is the layout params setContent gives the ComposeView (wrap content).
package c;

public final class f_2 {
    public static final android.view.ViewGroup.LayoutParams a = new android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
}
