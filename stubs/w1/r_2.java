// Stand-in for Kotlin's MutableCollections helpers (kotlin.collections.CollectionsKt: addAll...).
package w1;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    /** addAll(Iterable) */
    public static boolean h0(Collection collection, Iterable elements) { return CollectionsKt.addAll(collection, elements); }

    /** convertToListIfNotCollection */
    public static Collection i0(Iterable elements) { return CollectionsKt.convertToListIfNotCollection(elements); }
}
