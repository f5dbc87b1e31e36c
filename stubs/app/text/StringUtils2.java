// Stand-in for Kotlin's JVM string helpers (kotlin.text.StringsKt: startsWith, endsWith, isBlank,
// replace...) under the names the files use; text.StringUtils2, app.util.StringUtils2,
// strings.StringUtils2 and app.strings.StringUtils2 are the same class.
package app.text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils2 {
    private StringUtils2() {
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean endsWith(String s, String suffix, boolean ignoreCase) { return StringsKt.endsWith(s, suffix, ignoreCase); }

    /** equals(other, ignoreCase) */
    public static boolean equalsText(String s, String other, boolean ignoreCase) { return StringsKt.equals(s, other, ignoreCase); }

    /** isBlank */
    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }

    public static boolean isBlankText(CharSequence s) { return StringsKt.isBlank(s); }

    public static boolean isEmptyOrBlank(CharSequence s) { return StringsKt.isBlank(s); }

    public static boolean isEmptyText(CharSequence s) { return StringsKt.isBlank(s); }

    public static boolean isEmpty(CharSequence s) { return StringsKt.isBlank(s); }

    public static boolean isNullOrEmpty(CharSequence s) { return s == null || StringsKt.isBlank(s); }

    /** contains(other, ignoreCase) */
    public static boolean containsText(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    /** replace(old, new) */
    public static String replace(String s, String oldValue, String newValue) { return StringsKt.replace(s, oldValue, newValue, false); }

    /** split(vararg chars, limit); bit 4 of mask leaves limit at its default 0. */
    public static List<String> split(CharSequence s, char[] delimiters, int limit, int mask) { return StringUtils.split(s, delimiters, limit, mask); }

    /** startsWith(prefix, ignoreCase) */
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }

    public static boolean startsWithText(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }

    /** trim */
    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }
}
