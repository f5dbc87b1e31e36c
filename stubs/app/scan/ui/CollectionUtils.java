// Stand-in for Kotlin's Iterables helpers (kotlin.collections.CollectionsKt: collectionSizeOrDefault,
// flatten, convertToListIfNotCollection) under the names the files use.
package app.scan.ui;

import java.util.Collection;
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

    /** convertToListIfNotCollection */
    public static <T> Collection<T> toCollection(Iterable iterable) { return (Collection<T>) CollectionsKt.convertToListIfNotCollection(iterable); }

    public static <T> Collection<T> toList(Iterable iterable) { return toCollection(iterable); }
}
