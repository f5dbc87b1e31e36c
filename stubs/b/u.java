// Stand-in for androidx.activity's EdgeToEdgeApi30: as API 29 (app.detect.t_2), and the window may draw into the display cutout on every edge.
package b;

public class u extends app.detect.t_2 {
    public void b(android.view.Window window) {
        window.getAttributes().layoutInDisplayCutoutMode =
                android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
