// Stand-in for Kotlin's isBlank (kotlin.text.StringsKt) as one file names it.
package strings;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }
}
