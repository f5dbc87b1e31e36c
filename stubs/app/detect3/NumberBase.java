// Stand-in for Kotlin's checkRadix (kotlin.text.CharsKt), as the files of this package name it.
package app.detect3;

import kotlin.text.CharsKt;

public final class NumberBase {
    private NumberBase() {
    }

    public static int checkRadix(int radix) { return CharsKt.checkRadix(radix); }
}
