// Stand-in for Kotlin's MatchResult (kotlin.text.MatchResult) as the files name it: groups() gives the
// group values. The class behind it is Q1.e_2 (MatcherMatchResult).
package app.text;

import java.util.List;

public interface PatternMatch {
    List groups();
}
