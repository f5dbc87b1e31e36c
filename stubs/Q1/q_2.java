// Stand-in for Kotlin's number parsing (kotlin.text.StringsKt: toIntOrNull, toLongOrNull).
package Q1;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    /** toIntOrNull(radix) */
    public static Integer Y(int radix, String s) { return StringsKt.toIntOrNull(s, radix); }

    /** toIntOrNull */
    public static Integer Z(String s) { return StringsKt.toIntOrNull(s); }

    /** toLongOrNull(radix) */
    public static Long a0(int radix, String s) { return StringsKt.toLongOrNull(s, radix); }

    /** toLongOrNull */
    public static Long b0(String s) { return StringsKt.toLongOrNull(s); }
}
