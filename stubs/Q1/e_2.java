// Stand-in for Kotlin's MatcherMatchResult (kotlin.text, the MatchResult of a java.util.regex.Matcher):
// a() is groupValues.
package Q1;

import java.util.regex.Matcher;

public final class e_2 {
    private final Matcher matcher;
    private final CharSequence input;

    public e_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** groupValues */
    public d_2 a() { return new d_2(matcher); }
}
