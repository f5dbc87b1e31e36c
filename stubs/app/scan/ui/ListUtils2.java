// Stand-in for Kotlin's collection builders (kotlin.collections.CollectionsKt: listOf, mutableListOf,
// arrayListOf, lastIndex...) under the names the files use.
package app.scan.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ListUtils2 {
    private ListUtils2() {
    }

    /** listOf(vararg) */
    public static <T> List<T> listOf(T... elements) { return CollectionsKt.listOf(elements); }

    public static <T> List<T> listOfAll(T... elements) { return CollectionsKt.listOf(elements); }

    public static <T> List<T> listOfArray(T... elements) { return CollectionsKt.listOf(elements); }

    public static <T> List<T> asList(T... elements) { return CollectionsKt.listOf(elements); }

    /** listOfNotNull(vararg) */
    public static <T> List<T> listOfNotNull(T... elements) { return CollectionsKt.listOfNotNull(elements); }

    /** mutableListOf(vararg) */
    public static <T> ArrayList<T> mutableListOf(T... elements) { return (ArrayList<T>) CollectionsKt.mutableListOf(elements); }

    /** arrayListOf(vararg) */
    public static <T> ArrayList<T> arrayListOf(T... elements) { return CollectionsKt.arrayListOf(elements); }

    /** toList of an array */
    public static <T> List<T> toList(T[] elements) { return ArraysKt.toList(elements); }

    /** lastIndex */
    public static int lastIndex(List list) { return CollectionsKt.getLastIndex(list); }

    public static void throwCountOverflow() { CollectionsKt.throwCountOverflow(); }

    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}
