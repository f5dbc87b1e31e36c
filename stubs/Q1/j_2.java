// Stand-in for Kotlin's string helpers (kotlin.text.StringsKt: contains, split, substringAfter, trim...).
package Q1;

import java.util.List;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** removeSuffix */
    public static String A0(String s, CharSequence suffix) { return StringsKt.removeSuffix(s, suffix); }

    /** split(vararg chars, limit); bit 4 of mask: limit left at its default 0. */
    public static List<String> D0(CharSequence s, char[] delimiters, int limit, int mask) {
        return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** split(vararg strings) */
    public static List<String> E0(CharSequence s, String[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }

    /** substringAfter(delimiter, missing) */
    public static String G0(String s, String delimiter, String missing) { return StringsKt.substringAfter(s, delimiter, missing); }

    /** substringAfter(char) */
    public static String H0(String s, char delimiter) { return StringsKt.substringAfter(s, delimiter, s); }

    /** substringAfterLast(char, missing) */
    public static String I0(String s, char delimiter, String missing) { return StringsKt.substringAfterLast(s, delimiter, missing); }

    /** substringAfterLast(delimiter) */
    public static String J0(String s, String delimiter) { return StringsKt.substringAfterLast(s, delimiter, s); }

    /** substringBefore(char, missing) */
    public static String K0(String s, char delimiter, String missing) { return StringsKt.substringBefore(s, delimiter, missing); }

    /** substringBefore(delimiter) */
    public static String L0(String s, String delimiter) { return StringsKt.substringBefore(s, delimiter, s); }

    /** take(n) */
    public static String N0(int n, String s) { return StringsKt.take(s, n); }

    /** trim */
    public static CharSequence O0(CharSequence s) { return StringsKt.trim(s); }

    /** trimEnd(chars) */
    public static String Q0(String s, char... chars) { return StringsKt.trimEnd(s, chars); }

    /** chunked(2) */
    public static List i0(CharSequence s) { return StringsKt.chunked(s, 2); }

    /** contains(other, ignoreCase) */
    public static boolean j0(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    /** contains(char) */
    public static boolean k0(CharSequence s, char c) { return StringsKt.contains(s, c, false); }

    /** lastIndex */
    public static int n0(CharSequence s) { return StringsKt.getLastIndex(s); }

    /** indexOf(char, startIndex, ignoreCase); mask bits 2 and 4 mark startIndex and ignoreCase as defaults. */
    public static int q0(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf(string, startIndex, ignoreCase); mask as in q0. */
    public static int r0(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** lastIndexOf(char) */
    public static int u0(CharSequence s, char c) { return StringsKt.lastIndexOf(s, c, StringsKt.getLastIndex(s), false); }

    /** lineSequence */
    public static P1.c_2 v0(CharSequence s) {
        return new P1.c_2(new P1.i_2(StringsKt.lineSequence(s)), line -> line, 3);
    }

    /** removePrefix */
    public static String z0(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }
}
