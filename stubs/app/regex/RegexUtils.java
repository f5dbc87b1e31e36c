// Stand-in for Kotlin's regex find step (kotlin.text, Matcher.findNext); regex.RegexUtils is the same
// class.
package app.regex;

import java.util.regex.Matcher;

public final class RegexUtils {
    private RegexUtils() {
    }

    /** The match from index from, or null. */
    public static Q1.e_2 find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new Q1.e_2(matcher, input) : null;
    }
}
