// Stand-in for Kotlin's collection operations (kotlin.collections.CollectionsKt: plus, take, distinct,
// joinToString...) under the names the files use.
package app.scan.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import app.util.KeyValue;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class ListUtils {
    private ListUtils() {
    }

    /** plus(element) */
    public static <T> ArrayList<T> append(Iterable<? extends T> list, T element) { return plus(list, element); }

    public static <T> ArrayList<T> appendItem(Iterable<? extends T> list, T element) { return plus(list, element); }

    public static <T> ArrayList<T> plusElement(Iterable<? extends T> list, T element) { return plus(list, element); }

    public static <T> ArrayList<T> plus(Iterable<? extends T> list, T element) { return (ArrayList<T>) CollectionsKt.plus(list, (Object) element); }

    /** plus(Iterable) */
    public static <T> ArrayList<T> plus(Iterable<? extends T> list, Iterable<? extends T> elements) { return (ArrayList<T>) CollectionsKt.plus(list, elements); }

    public static <T> ArrayList<T> plusList(Iterable<? extends T> list, Iterable<? extends T> elements) { return plus(list, elements); }

    /** asSequence */
    public static Sequence asSequence(Iterable iterable) { return CollectionsKt.asSequence(iterable); }

    /** toList */
    public static <T> List<T> toList(Iterable<? extends T> iterable) { return CollectionsKt.toList(iterable); }

    public static <T> List<T> copyList(Iterable<? extends T> iterable) { return toList(iterable); }

    public static <T> List<T> copyOfList(Iterable<? extends T> iterable) { return toList(iterable); }

    public static <T> List<T> copyToList(Iterable<? extends T> iterable) { return toList(iterable); }

    public static <T> List<T> immutableCopy(Iterable<? extends T> iterable) { return toList(iterable); }

    /** toMutableList */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) { return (ArrayList<T>) CollectionsKt.toMutableList(collection); }

    /** toSet */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) { return CollectionsKt.toSet(iterable); }

    /** distinct */
    public static <T> List<T> distinct(Iterable<? extends T> iterable) { return CollectionsKt.distinct(iterable); }

    public static <T> List<T> distinctList(Iterable<? extends T> iterable) { return distinct(iterable); }

    /** drop */
    public static <T> List<T> drop(Iterable<? extends T> iterable, int n) { return CollectionsKt.drop(iterable, n); }

    /** dropLast(1) */
    public static <T> List<T> withoutLast(List<? extends T> list) { return CollectionsKt.dropLast(list, 1); }

    /** take */
    public static <T> List<T> take(Iterable<? extends T> iterable, int n) { return CollectionsKt.take(iterable, n); }

    public static <T> List<T> takeFirst(Iterable<? extends T> iterable, int n) { return take(iterable, n); }

    /** first */
    public static <T> T first(Iterable iterable) { return (T) CollectionsKt.first(iterable); }

    /** last */
    public static <T> T last(Iterable iterable) { return (T) CollectionsKt.last(iterable); }

    /** firstOrNull */
    public static <T> T firstOrNull(Iterable iterable) { return (T) CollectionsKt.firstOrNull(iterable); }

    /** lastOrNull */
    public static <T> T lastOrNull(Iterable iterable) { return (T) CollectionsKt.lastOrNull(iterable); }

    /** getOrNull */
    public static <T> T getOrNull(int index, List list) { return (T) CollectionsKt.getOrNull(list, index); }

    public static <T> T getOrNullAt(int index, List list) { return getOrNull(index, list); }

    /** intersect */
    public static <T> Set<T> intersectElements(Iterable<? extends T> iterable, Iterable<? extends T> other) { return CollectionsKt.intersect(iterable, other); }

    /** minus(Iterable) */
    public static <T> List<T> minus(Iterable<? extends T> iterable, Iterable<? extends T> elements) { return CollectionsKt.minus(iterable, elements); }

    /** sorted */
    public static List sorted(Iterable iterable) { return CollectionsKt.sorted(iterable); }

    /** sortedWith */
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    /** zipWithNext, as pairs */
    public static List zipIndexed(Iterable iterable) { return CollectionsKt.zipWithNext(iterable, (a, b) -> new KeyValue(a, b)); }

    /** joinToString; bits of mask mark defaults: 1 separator, 2 prefix, 4 postfix, 32 transform. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return w1.l_2.x0(iterable, separator, prefix, postfix, transform, mask);
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return w1.l_2.x0(iterable, separator, prefix, postfix, transform, mask);
    }
}
