// Stand-in for androidx.activity's EdgeToEdge default navigation-bar scrims: a light (0xe6FFFFFF), b dark (0x801b1b1b).
package app.detect;

public final class p_2 {
    public static final int a = android.graphics.Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int b = android.graphics.Color.argb(0x80, 0x1b, 0x1b, 0x1b);
}
