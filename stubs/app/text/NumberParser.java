// Stand-in for Kotlin's number parsing (kotlin.text.StringsKt: toIntOrNull, toLongOrNull) under the names
// the files use; text.NumberParser and app.util.NumberParser are the same class.
package app.text;

import kotlin.text.StringsKt;

public final class NumberParser {
    private NumberParser() {
    }

    public static Integer parseIntOrNull(String s) { return StringsKt.toIntOrNull(s); }

    public static Integer toIntOrNull(String s) { return StringsKt.toIntOrNull(s); }

    public static Integer parseIntRadixOrNull(int radix, String s) { return StringsKt.toIntOrNull(s, radix); }

    public static Long parseLongOrNull(String s) { return StringsKt.toLongOrNull(s); }

    public static Long parseLongOrNull(int radix, String s) { return StringsKt.toLongOrNull(s, radix); }

    public static Long toLongOrNull(int radix, String s) { return StringsKt.toLongOrNull(s, radix); }
}
