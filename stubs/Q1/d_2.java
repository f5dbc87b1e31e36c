// Stand-in for the groupValues list of Kotlin's MatcherMatchResult (kotlin.text): group i, or "" where
// that group did not take part in the match. The files also see it as app.text.MatchGroups.
package Q1;

import java.util.AbstractList;
import java.util.regex.Matcher;

public final class d_2 extends AbstractList implements app.text.MatchGroups {
    private final Matcher matcher;

    public d_2(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public Object get(int index) {
        String group = matcher.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() { return matcher.groupCount() + 1; }
}
