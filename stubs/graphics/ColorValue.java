// Stand-in for Compose's Color (a boxed colour with value) and its companion colours and copy(alpha), under the
// name some files give it.
package graphics;

public class ColorValue extends X.s_2 {
    public static final long BLACK = X.s_2.b, black = BLACK;
    public static final long WHITE = X.s_2.c, white = WHITE;
    public static final long CLEAR = X.s_2.f, transparent = CLEAR, TRANSPARENT = CLEAR;
    /** The white a highlight starts from. */
    public static final long HIGHLIGHT = WHITE;
    /** The black a shadow starts from. */
    public static final long SHADOW = BLACK;
    public final long value;

    public ColorValue(long value) {
        super(value);
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return X.s_2.b(alpha, color);
    }

    public static long copyAlpha(float alpha, long color) {
        return X.s_2.b(alpha, color);
    }
}
