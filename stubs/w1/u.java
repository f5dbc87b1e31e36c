// Stand-in for Kotlin's empty map singleton (kotlin.collections.EmptyMap).
package w1;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class u {
    public static final Map a = MapsKt.emptyMap();

    private u() {
    }
}
