// Stand-in for androidx.activity's SystemBarStyle (auto): the scrim for light and for dark mode, and the dark-mode check.
package app.detect;

public final class K_2 {
    public final int lightScrim;
    public final int darkScrim;
    public final H1.c_2 detectDarkMode;

    public K_2(int lightScrim, int darkScrim, H1.c_2 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
