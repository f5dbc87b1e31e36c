// Stand-in for Compose's Color companion and copy(alpha), under the name one file gives it.
package graphics;

public class ColorOps {
    public static final long BLACK = X.s_2.b;
    public static final long WHITE = X.s_2.c;

    public static long withAlpha(float alpha, long color) {
        return X.s_2.b(alpha, color);
    }
}
