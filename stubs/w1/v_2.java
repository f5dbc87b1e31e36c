// Stand-in for Kotlin's empty set singleton (kotlin.collections.EmptySet).
package w1;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class v_2 {
    public static final Set a = SetsKt.emptySet();

    private v_2() {
    }
}
