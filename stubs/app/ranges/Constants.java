// Stand-in for Kotlin's coerceIn (kotlin.ranges.RangesKt) as one file names it.
package app.ranges;

import kotlin.ranges.RangesKt;

public final class Constants {
    private Constants() {
    }

    public static long coerceIn(long value, long minimum, long maximum) { return RangesKt.coerceIn(value, minimum, maximum); }
}
