// Stand-in for Kotlin's Regex (kotlin.text.Regex) as the files name it where they split with it.
package app.text;

import java.util.List;

import kotlin.text.Regex;

public final class RegexSplitter {
    private final Regex regex;

    public RegexSplitter(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** split(input, limit) */
    public List split(int limit, CharSequence input) { return regex.split(input, limit); }
}
