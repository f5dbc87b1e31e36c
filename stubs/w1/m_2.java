// Stand-in for Kotlin's collection builders (kotlin.collections.CollectionsKt: listOf, arrayListOf...).
package w1;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /** lastIndex */
    public static int X(List list) { return CollectionsKt.getLastIndex(list); }

    /** listOf(vararg) */
    public static <T> List<T> Y(T... elements) { return CollectionsKt.listOf(elements); }

    /** arrayListOf(vararg) */
    public static <T> ArrayList<T> Z(T... elements) { return CollectionsKt.arrayListOf(elements); }

    /** mutableListOf(vararg) */
    public static <T> ArrayList<T> a0(T... elements) { return (ArrayList<T>) CollectionsKt.mutableListOf(elements); }

    /** throwCountOverflow */
    public static void c0() { CollectionsKt.throwCountOverflow(); }

    /** throwIndexOverflow */
    public static void d0() { CollectionsKt.throwIndexOverflow(); }
}
