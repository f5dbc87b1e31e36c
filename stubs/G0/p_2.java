// Stand-in for Compose's Velocity (androidx.compose.ui.unit.Velocity): x and y floats packed in a long.
package G0;

public class p_2 {
    /** Velocity.x. */
    public static float a(long v) {
        return Float.intBitsToFloat((int) (v >>> 32));
    }

    /** Velocity.y. */
    public static float b(long v) {
        return Float.intBitsToFloat((int) v);
    }
}
