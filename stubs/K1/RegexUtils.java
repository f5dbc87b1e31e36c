// Stand-in for Compose's Modifier.composed(factory), under the name one file gives it: K1.a_2.k's element, whose
// factory runs when the modifier is materialized in composition.
package K1;

public final class RegexUtils {
    private RegexUtils() {
    }

    public static R.Scope attach(R.k_2 modifier, H1.f_2 factory) {
        return a_2.k(modifier, factory);
    }
}
