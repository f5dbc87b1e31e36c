// Stand-in for Kotlin's toLongOrNull (kotlin.text.StringsKt) as one file names it.
package app.text;

import kotlin.text.StringsKt;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Long toLongOrNull(String s) { return StringsKt.toLongOrNull(s); }
}
