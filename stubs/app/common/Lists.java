// Stand-in for Kotlin's listOf (kotlin.collections.CollectionsKt) under the name Lists; kit.Lists is the
// same class.
package app.common;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    /** listOf(element) */
    public static <T> List<T> singletonListOf(T element) { return CollectionsKt.listOf(element); }

    /** listOf(vararg) */
    public static <T> List<T> listOf(T... elements) { return CollectionsKt.listOf(elements); }
}
