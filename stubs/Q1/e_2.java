// Stand-in for Kotlin's MatcherMatchResult (kotlin.text, the MatchResult of a java.util.regex.Matcher):
// a() is groupValues. The files also see it as app.text.RegexMatch and app.text.PatternMatch.
package Q1;

import java.util.regex.Matcher;

public final class e_2 implements app.text.RegexMatch, app.text.PatternMatch {
    private final Matcher matcher;
    private final CharSequence input;

    public e_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** groupValues */
    public d_2 a() { return new d_2(matcher); }

    @Override public d_2 groupValues() { return a(); }
    @Override public d_2 groups() { return a(); }
}
