// Stand-in for Kotlin's Regex (kotlin.text.Regex), named CompiledRegex by its callers: a(start, input)
// is find(input, start), giving the match or null.
package runtime;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CompiledRegex {
    private final Pattern pattern;

    public CompiledRegex(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public Q1.e_2 a(int startIndex, String input) {
        Matcher matcher = pattern.matcher(input);
        return matcher.find(startIndex) ? new Q1.e_2(matcher, input) : null;
    }
}
