// Stand-in for Kotlin's array helpers (kotlin.collections.ArraysKt) under the names the files use.
package app.scan.ui;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** asList */
    public static <T> List<T> asList(T[] array) { return ArraysKt.asList(array); }

    /** contains */
    public static <T> boolean contains(T[] array, T element) { return ArraysKt.contains(array, element); }

    /** copyOfRange */
    public static byte[] copyOfRange(byte[] array, int from, int to) { return ArraysKt.copyOfRange(array, from, to); }

    /** firstOrNull */
    public static Boolean firstOrNull(boolean[] array) { return ArraysKt.firstOrNull(array); }

    /** joinToString(separator, transform) */
    public static String joinToString(byte[] array, CharSequence separator, Function1 transform) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }

    /** toList of an int array */
    public static List<Integer> toIntList(int[] array) { return ArraysKt.toList(array); }

    /** toList */
    public static <T> List<T> toList(T[] array) { return ArraysKt.toList(array); }
}
