// Stand-in for Kotlin's JVM string helpers (kotlin.text.StringsKt: startsWith, endsWith, isBlank, replace...).
package Q1;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean c0(String s, String suffix, boolean ignoreCase) { return StringsKt.endsWith(s, suffix, ignoreCase); }

    /** equals(other, ignoreCase) */
    public static boolean d0(String s, String other, boolean ignoreCase) { return StringsKt.equals(s, other, ignoreCase); }

    /** isBlank */
    public static boolean e0(CharSequence s) { return StringsKt.isBlank(s); }

    /** replace(old, new) */
    public static String g0(String s, String oldValue, String newValue) { return StringsKt.replace(s, oldValue, newValue, false); }

    /** startsWith(prefix, ignoreCase) */
    public static boolean h0(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }
}
