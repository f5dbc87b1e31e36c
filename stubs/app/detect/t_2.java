// Stand-in for androidx.activity's EdgeToEdgeApi29: as r_2, and the status bar gets no enforced contrast while the navigation bar keeps it (auto style).
package app.detect;

import android.view.View;
import android.view.Window;

public class t_2 extends r_2 {
    @Override
    public void a(K_2 statusBarStyle, K_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        super.a(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(true);
        }
    }
}
