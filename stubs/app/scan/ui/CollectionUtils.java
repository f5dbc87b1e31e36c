// Stand-in for Kotlin's Iterables helpers (kotlin.collections.CollectionsKt: collectionSizeOrDefault,
// the capacity a mapped list starts with, and flatten) under the names the files use.
package app.scan.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** collectionSizeOrDefault(10) */
    public static int collectionSizeOrDefault(Iterable iterable) { return CollectionsKt.collectionSizeOrDefault(iterable, 10); }

    public static int collectionSize(Iterable iterable) { return collectionSizeOrDefault(iterable); }

    public static int sizeOf(Iterable iterable) { return collectionSizeOrDefault(iterable); }

    public static int sizeOrDefault(Iterable iterable) { return collectionSizeOrDefault(iterable); }

    /** flatten */
    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterables) { return CollectionsKt.flatten(iterables); }

    public static int toCollection(Iterable iterable) { return collectionSizeOrDefault(iterable); }

    public static int toList(Iterable iterable) { return collectionSizeOrDefault(iterable); }
}
