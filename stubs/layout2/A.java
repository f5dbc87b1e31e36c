// Stand-in for Compose's InsetsListener: feeds a view's WindowInsets into its WindowInsetsHolder.
package layout2;

import android.view.View;
import android.view.WindowInsets;

public class A implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    public final W_2 holder;

    public A(W_2 holder) {
        this.holder = holder;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        holder.update(insets);
        return insets;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
