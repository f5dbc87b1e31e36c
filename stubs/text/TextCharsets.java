// Stand-in for Kotlin's Charsets (kotlin.text.Charsets) as one file names it: DEFAULT is UTF-8.
package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private TextCharsets() {
    }
}
