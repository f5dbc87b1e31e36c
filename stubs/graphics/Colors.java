// Stand-in for Compose's Color companion and copy(alpha), under the name some files give it.
package graphics;

public class Colors {
    public static final long Black = X.s_2.b;
    /** The default fill of a vector path (black). */
    public static final long DEFAULT_FILL = X.s_2.b;

    public static long withAlpha(float alpha, long color) {
        return X.s_2.b(alpha, color);
    }
}
