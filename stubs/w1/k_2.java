// Stand-in for Kotlin's array helpers (kotlin.collections.ArraysKt).
package w1;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    /** copyOfRange */
    public static byte[] Z(byte[] array, int from, int to) { return ArraysKt.copyOfRange(array, from, to); }

    /** firstOrNull */
    public static Boolean e0(boolean[] array) { return ArraysKt.firstOrNull(array); }

    /** joinToString(separator, transform) */
    public static String g0(byte[] array, CharSequence separator, Function1 transform) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }

    /** take */
    public static List i0(byte[] array, int n) { return ArraysKt.take(array, n); }

    /** toList */
    public static <T> List<T> k0(T[] array) { return ArraysKt.toList(array); }

    /** toSet */
    public static <T> Set<T> m0(T[] array) { return ArraysKt.toSet(array); }
}
