// Stand-in for Kotlin's trim (kotlin.text.StringsKt) as one file names it.
package app.text;

import kotlin.text.StringsKt;

public final class StringTrimming {
    private StringTrimming() {
    }

    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }
}
