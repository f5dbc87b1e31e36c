// Stand-in for Kotlin's Regex (kotlin.text.Regex) as used to split text: split(limit, input).
package app.base;

import java.util.List;

import kotlin.text.Regex;

public final class SplitPattern {
    private final Regex regex;

    public SplitPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public List split(int limit, CharSequence input) {
        return regex.split(input, limit);
    }
}
