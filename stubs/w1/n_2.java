// Stand-in for Kotlin's Iterables helpers (kotlin.collections.CollectionsKt: collectionSizeOrDefault, flatten).
package w1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    /** collectionSizeOrDefault(10) */
    public static int e0(Iterable iterable) { return CollectionsKt.collectionSizeOrDefault(iterable, 10); }

    /** flatten */
    public static List f0(Iterable iterables) { return CollectionsKt.flatten(iterables); }
}
