// Stand-in for Kotlin's checkRadix (kotlin.text.CharsKt.checkRadix): hands on to kotlin-stdlib.
package app.attestation;

public final class RadixUtils {
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
