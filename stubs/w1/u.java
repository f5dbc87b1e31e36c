// Stand-in for Kotlin's empty map singleton (kotlin.collections.EmptyMap): a is the instance.
package w1;

import java.util.AbstractMap;
import java.util.Set;

import kotlin.collections.MapsKt;

public final class u extends AbstractMap {
    public static final u a = new u();

    private u() {
    }

    @Override public Set entrySet() { return MapsKt.emptyMap().entrySet(); }
}
