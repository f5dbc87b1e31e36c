// Stand-in for Kotlin's Regex (kotlin.text.Regex) under the names the files use; TextPattern and
// TextRegex are the same class. Matches reach callers as Q1.e_2 (Kotlin's MatcherMatchResult).
package app.lang;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;

public class Regex {
    private final kotlin.text.Regex regex;

    public Regex(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public boolean matches(CharSequence input) { return regex.matches(input); }

    /** split(input, limit) */
    public List split(int limit, CharSequence input) { return regex.split(input, limit); }

    /** replace(input, transform): each match, as Q1.e_2, is replaced by what transform makes of it. */
    public String replace(CharSequence input, Function1 transform) {
        Matcher matcher = regex.toPattern().matcher(input);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            out.append(input, last, matcher.start());
            out.append((CharSequence) transform.invoke(new Q1.e_2(matcher, input)));
            last = matcher.end();
        }
        return out.append(input, last, input.length()).toString();
    }
}
