// Stand-in for Compose's Size (androidx.compose.ui.geometry.Size): width and height floats packed in a long, width high.
package W;

public class f_2 {
    /** Size.height. */
    public static float b(long s) {
        return Float.intBitsToFloat((int) s);
    }

    /** Size.minDimension. */
    public static float d(long s) {
        return Math.min(Math.abs(e(s)), Math.abs(b(s)));
    }

    /** Size.width. */
    public static float e(long s) {
        return Float.intBitsToFloat((int) (s >>> 32));
    }
}
