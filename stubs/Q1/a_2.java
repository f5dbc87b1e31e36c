// Stand-in for Kotlin's Charsets (kotlin.text.Charsets).
package Q1;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    /** UTF-8 */
    public static final Charset a = Charsets.UTF_8;
    /** UTF-16BE (two bytes a character, as ASN.1 BMPString) */
    public static final Charset b = Charsets.UTF_16BE;
    /** ISO-8859-1 (one char a byte) */
    public static final Charset d = Charsets.ISO_8859_1;

    private a_2() {
    }
}
