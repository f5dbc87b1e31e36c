// Stand-in for Kotlin's isWhitespace (kotlin.text.CharsKt) as one file names it.
package app.chars;

import kotlin.text.CharsKt;

public final class CharUtils {
    private CharUtils() {
    }

    public static boolean isWhitespace(char c) { return CharsKt.isWhitespace(c); }
}
