// Stand-in for an R8-merged class of helpers: Kotlin's regex find step (kotlin.text) and
// roundToInt (kotlin.math.MathKt), with Compose members other helpers add. Called members only.
package K1;

import java.util.regex.Matcher;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    /** Matcher.findNext: the match from index from, or null. */
    public static Q1.e_2 i(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new Q1.e_2(matcher, input) : null;
    }

    /** roundToInt */
    public static int L(float value) { return MathKt.roundToInt(value); }
}
