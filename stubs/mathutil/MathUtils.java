// Stand-in for Kotlin's float range helpers (kotlin.ranges.RangesKt: coerceIn, coerceAtLeast) and
// Compose's lerp (androidx.compose.ui.util) under the names the files use; math.MathUtils,
// maths.MathUtils and util.MathUtils are the same class (scale is coerceIn).
package mathutil;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    /** coerceIn */
    public static float coerceIn(float value, float minimum, float maximum) { return RangesKt.coerceIn(value, minimum, maximum); }

    public static float clamp(float value, float minimum, float maximum) { return RangesKt.coerceIn(value, minimum, maximum); }

    public static float scale(float value, float minimum, float maximum) { return RangesKt.coerceIn(value, minimum, maximum); }

    /** coerceAtLeast */
    public static float coerceAtLeast(float value, float minimum) { return RangesKt.coerceAtLeast(value, minimum); }

    /** lerp: start + (stop - start) * fraction */
    public static float lerp(float start, float stop, float fraction) { return (1 - fraction) * start + fraction * stop; }
}
