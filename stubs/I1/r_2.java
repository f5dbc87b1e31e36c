// Stand-in for two Kotlin classes merged under one name: Regex (kotlin.text.Regex, built from a pattern) and
// Ref.ObjectRef (kotlin.jvm.internal.Ref.ObjectRef, built from an int, its value in b).
package I1;

import java.util.List;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class r_2 {
    public Object b;
    private final Regex regex;

    public r_2(int unused) { this.regex = null; }

    public r_2(String pattern) { this.regex = new Regex(pattern); }

    /** Regex.matches: the whole input matches. */
    public boolean b(CharSequence input) { return regex.matches(input); }

    /** Regex.split with a limit (0 = no limit). */
    public List d(int limit, CharSequence input) { return regex.split(input, limit); }

    /** Regex.find from startIndex: the match (Q1.e_2, Kotlin's MatcherMatchResult) or null. */
    public Q1.e_2 find(int startIndex, CharSequence input) {
        java.util.regex.Matcher matcher = regex.toPattern().matcher(input);
        return matcher.find(startIndex) ? new Q1.e_2(matcher, input) : null;
    }

    /** Regex.containsMatchIn. */
    public boolean isHookPath(CharSequence input) { return regex.containsMatchIn(input); }

    @Override
    public String toString() { return regex != null ? regex.toString() : String.valueOf(b); }
}
