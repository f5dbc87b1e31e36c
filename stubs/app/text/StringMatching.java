// Stand-in for Kotlin's JVM string helpers (kotlin.text.StringsKt: startsWith, endsWith, isBlank) as one
// file names them.
package app.text;

import kotlin.text.StringsKt;

public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) { return StringsKt.endsWith(s, suffix, ignoreCase); }

    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }
}
