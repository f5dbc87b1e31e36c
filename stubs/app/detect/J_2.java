// Stand-in for androidx.activity's SystemBarStyle dark-mode check (the detectDarkMode lambda): k tells from a Resources whether night mode is on.
package app.detect;

public final class J_2 implements H1.c_2 {
    public static final J_2 k = new J_2();

    @Override
    public Object m(Object resources) {
        int night = ((android.content.res.Resources) resources).getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return night == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }
}
