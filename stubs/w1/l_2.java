// Stand-in for Kotlin's collection operations (kotlin.collections.CollectionsKt: first, take, joinToString...).
package w1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    /** minus(Iterable) */
    public static <T> List<T> C0(Iterable<? extends T> iterable, Iterable<? extends T> elements) { return CollectionsKt.minus(iterable, elements); }

    /** plus(Iterable) */
    public static <T> ArrayList<T> D0(Iterable<? extends T> iterable, Iterable<? extends T> elements) { return (ArrayList<T>) CollectionsKt.plus(iterable, elements); }

    /** plus(element) */
    public static <T> ArrayList<T> E0(Iterable<? extends T> iterable, T element) { return (ArrayList<T>) CollectionsKt.plus(iterable, (Object) element); }

    /** singleOrNull */
    public static <T> T I0(Iterable<? extends T> iterable) { return CollectionsKt.singleOrNull(iterable); }

    /** sorted */
    public static List J0(Iterable iterable) { return CollectionsKt.sorted(iterable); }

    /** sortedWith */
    public static <T> List<T> K0(Iterable<? extends T> iterable, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    /** take */
    public static <T> List<T> L0(Iterable<? extends T> iterable, int n) { return CollectionsKt.take(iterable, n); }

    /** toByteArray */
    public static byte[] M0(Collection bytes) { return CollectionsKt.toByteArray(bytes); }

    /** toList */
    public static <T> List<T> P0(Iterable<? extends T> iterable) { return CollectionsKt.toList(iterable); }

    /** toMutableList */
    public static <T> ArrayList<T> Q0(Collection<? extends T> collection) { return (ArrayList<T>) CollectionsKt.toMutableList(collection); }

    /** toSet */
    public static <T> Set<T> T0(Iterable<? extends T> iterable) { return CollectionsKt.toSet(iterable); }

    /** zipWithNext, as pairs */
    public static List U0(Iterable iterable) { return CollectionsKt.zipWithNext(iterable, (a, b) -> new v1.d_2(a, b)); }

    /** asSequence */
    public static F1.e_2 k0(Iterable iterable) { return new F1.e_2(1, iterable); }

    /** contains */
    public static boolean l0(Iterable iterable, Object element) { return CollectionsKt.contains(iterable, element); }

    /** distinct */
    public static <T> List<T> m0(Iterable<? extends T> iterable) { return CollectionsKt.distinct(iterable); }

    /** drop */
    public static <T> List<T> n0(Iterable<? extends T> iterable, int n) { return CollectionsKt.drop(iterable, n); }

    /** dropLast(1) */
    public static <T> List<T> o0(List<? extends T> list) { return CollectionsKt.dropLast(list, 1); }

    /** filterNotNull */
    public static <T> ArrayList<T> p0(Iterable<? extends T> iterable) { return (ArrayList<T>) CollectionsKt.filterNotNull(iterable); }

    /** first */
    public static <T> T r0(Iterable<? extends T> iterable) { return CollectionsKt.first(iterable); }

    /** firstOrNull */
    public static <T> T s0(Iterable<? extends T> iterable) { return CollectionsKt.firstOrNull(iterable); }

    /** getOrNull */
    public static <T> T t0(int index, List<? extends T> list) { return CollectionsKt.getOrNull(list, index); }

    /** intersect */
    public static Set v0(Iterable iterable, Iterable other) { return CollectionsKt.intersect(iterable, other); }

    /** joinToString; bits of mask mark defaults: 1 separator, 2 prefix, 4 postfix, 32 transform. */
    public static String x0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** last */
    public static <T> T y0(Iterable<? extends T> iterable) { return CollectionsKt.last(iterable); }

    /** lastOrNull */
    public static <T> T z0(Iterable<? extends T> iterable) { return CollectionsKt.lastOrNull(iterable); }
}
