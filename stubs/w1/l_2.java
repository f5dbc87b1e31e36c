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
    public static List C0(Iterable iterable, Iterable elements) { return CollectionsKt.minus(iterable, elements); }

    /** plus(Iterable) */
    public static ArrayList D0(Iterable iterable, Iterable elements) { return (ArrayList) CollectionsKt.plus(iterable, elements); }

    /** plus(element) */
    public static ArrayList E0(Iterable iterable, Object element) { return (ArrayList) CollectionsKt.plus(iterable, element); }

    /** singleOrNull */
    public static Object I0(Iterable iterable) { return CollectionsKt.singleOrNull(iterable); }

    /** sorted */
    public static List J0(Iterable iterable) { return CollectionsKt.sorted(iterable); }

    /** sortedWith */
    public static List K0(Iterable iterable, Comparator comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    /** take */
    public static List L0(Iterable iterable, int n) { return CollectionsKt.take(iterable, n); }

    /** toByteArray */
    public static byte[] M0(Collection bytes) { return CollectionsKt.toByteArray(bytes); }

    /** toList */
    public static List P0(Iterable iterable) { return CollectionsKt.toList(iterable); }

    /** toMutableList */
    public static ArrayList Q0(Collection collection) { return (ArrayList) CollectionsKt.toMutableList(collection); }

    /** toSet */
    public static Set T0(Iterable iterable) { return CollectionsKt.toSet(iterable); }

    /** zipWithNext, as pairs */
    public static List U0(Iterable iterable) { return CollectionsKt.zipWithNext(iterable, (a, b) -> new v1.d_2(a, b)); }

    /** asSequence */
    public static F1.e_2 k0(Iterable iterable) { return new F1.e_2(1, iterable); }

    /** contains */
    public static boolean l0(Iterable iterable, Object element) { return CollectionsKt.contains(iterable, element); }

    /** distinct */
    public static List m0(Iterable iterable) { return CollectionsKt.distinct(iterable); }

    /** drop */
    public static List n0(Iterable iterable, int n) { return CollectionsKt.drop(iterable, n); }

    /** dropLast(1) */
    public static List o0(List list) { return CollectionsKt.dropLast(list, 1); }

    /** filterNotNull */
    public static List p0(Iterable iterable) { return CollectionsKt.filterNotNull(iterable); }

    /** first */
    public static Object r0(Iterable iterable) { return CollectionsKt.first(iterable); }

    /** firstOrNull */
    public static Object s0(Iterable iterable) { return CollectionsKt.firstOrNull(iterable); }

    /** getOrNull */
    public static Object t0(int index, List list) { return CollectionsKt.getOrNull(list, index); }

    /** intersect */
    public static Set v0(Iterable iterable, Iterable other) { return CollectionsKt.intersect(iterable, other); }

    /** joinToString; bits of mask mark defaults: 1 separator, 2 prefix, 4 postfix, 32 transform. */
    public static String x0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** last */
    public static Object y0(Iterable iterable) { return CollectionsKt.last(iterable); }

    /** lastOrNull */
    public static Object z0(Iterable iterable) { return CollectionsKt.lastOrNull(iterable); }
}
