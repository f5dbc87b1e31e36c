// Stand-in for Compose's Color companion and copy(alpha), under the name one file gives it.
package app.graphics;

public class Color {
    public static final long black = X.s_2.b;
    public static final long transparent = X.s_2.f;

    public static long withAlpha(float alpha, long color) {
        return X.s_2.b(alpha, color);
    }
}
