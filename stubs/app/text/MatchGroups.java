// Stand-in for the group values of Kotlin's MatchResult (kotlin.text) as the files name them; the list
// behind it is Q1.d_2.
package app.text;

import java.util.List;

public interface MatchGroups extends List {
}
