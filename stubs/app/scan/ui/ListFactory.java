// Stand-in for Kotlin's listOf (kotlin.collections.CollectionsKt) as one file names it.
package app.scan.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T... elements) { return CollectionsKt.listOf(elements); }
}
