// Stand-in for Kotlin's addAll (kotlin.collections.CollectionsKt) as some files name it.
package app.scan.ui;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class Collections2 {
    private Collections2() {
    }

    public static boolean addAll(Collection collection, Iterable elements) { return CollectionsKt.addAll(collection, elements); }
}
