// Stand-in for Kotlin's string helpers (kotlin.text.StringsKt: contains, split, substringAfter, trim...)
// under the names the files use; text.StringUtils, app.util.StringUtils and strings.StringUtils are
// the same class.
package app.text;

import java.util.List;

import app.seq.DropSequence;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** substringBefore(char, missing), as the callers take it: a mountinfo line's mount id, an input method's package. */
    public static String afterLastOr(String s, char delimiter, String missing) { return StringsKt.substringBefore(s, delimiter, missing); }

    /** contains(other, ignoreCase) */
    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    /** contains(other, ignoreCase) */
    public static boolean containsText(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    /** contains(char) */
    public static boolean containsChar(CharSequence s, char c) { return StringsKt.contains(s, c, false); }

    /** indexOf(char, startIndex, ignoreCase); bits 2 and 4 of mask leave startIndex and ignoreCase at their defaults. */
    public static int indexOf(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf(string, startIndex, ignoreCase); mask as above. */
    public static int indexOf(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOfCharAt(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) { return indexOf(s, c, startIndex, ignoreCase, mask); }

    public static int indexOfText(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) { return indexOf(s, other, startIndex, ignoreCase, mask); }

    /** isBlank */
    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }

    /** last() */
    public static char lastChar(CharSequence s) { return StringsKt.last(s); }

    /** lastIndexOf(char) */
    public static int lastIndexOfChar(CharSequence s, char c) { return StringsKt.lastIndexOf(s, c, StringsKt.getLastIndex(s), false); }

    /** padStart(length, '0') */
    public static String padStart(int length, String s) { return StringsKt.padStart(s, length, '0'); }

    /** substringBefore(':', missing): the SELinux type of a context such as "vendor_prop:s0". */
    public static String removeAffixOr(String s, String missing) { return StringsKt.substringBefore(s, ':', missing); }

    /** removePrefix */
    public static String removePrefixText(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }

    /** removeSuffix */
    public static String removeSuffix(String s, CharSequence suffix) { return StringsKt.removeSuffix(s, suffix); }

    public static String removeSuffixText(String s, CharSequence suffix) { return StringsKt.removeSuffix(s, suffix); }

    /** split(vararg chars, limit); bit 4 of mask leaves limit at its default 0. */
    public static List<String> split(CharSequence s, char[] delimiters, int limit, int mask) {
        return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** split(vararg strings) */
    public static List<String> split(CharSequence s, String[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }

    public static List<String> splitBy(CharSequence s, char[] delimiters, int limit, int mask) { return split(s, delimiters, limit, mask); }

    /** lineSequence */
    public static DropSequence splitLines(CharSequence s) { return new DropSequence(StringsKt.lineSequence(s), line -> line); }

    /** lineSequence */
    public static Sequence lines(CharSequence s) { return StringsKt.lineSequence(s); }

    /** startsWith(prefix, ignoreCase) */
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }

    /** substringAfter(delimiter, missing) */
    public static String substringAfter(String s, String delimiter, String missing) { return StringsKt.substringAfter(s, delimiter, missing); }

    /** substringAfter(delimiter) */
    public static String substringAfter(String s, String delimiter) { return StringsKt.substringAfter(s, delimiter, s); }

    /** substringAfter(char) */
    public static String substringAfter(String s, char delimiter) { return StringsKt.substringAfter(s, delimiter, s); }

    public static String substringAfterChar(String s, char delimiter) { return StringsKt.substringAfter(s, delimiter, s); }

    /** substringAfterLast(char, missing) */
    public static String substringAfterLast(String s, char delimiter, String missing) { return StringsKt.substringAfterLast(s, delimiter, missing); }

    /** substringBefore(delimiter) */
    public static String substringBefore(String s, String delimiter) { return StringsKt.substringBefore(s, delimiter, s); }

    /** take(n) */
    public static String take(int n, String s) { return StringsKt.take(s, n); }

    public static String takeChars(int n, String s) { return StringsKt.take(s, n); }

    public static String truncate(int n, String s) { return StringsKt.take(s, n); }

    public static String prefix(int n, String s) { return StringsKt.take(s, n); }

    /** trim */
    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }

    public static CharSequence trimBoth(CharSequence s) { return StringsKt.trim(s); }

    public static CharSequence trimText(CharSequence s) { return StringsKt.trim(s); }

    public static CharSequence normalizePath(CharSequence s) { return StringsKt.trim(s); }

    /** trim(chars) */
    public static String trimChar(String s, char... chars) { return StringsKt.trim(s, chars); }

    /** trimEnd(chars) */
    public static String trimEnd(String s, char... chars) { return StringsKt.trimEnd(s, chars); }
}
