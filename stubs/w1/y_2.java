// Stand-in for Kotlin's map helpers (kotlin.collections.MapsKt: mapOf, getValue, plus...).
package w1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class y_2 {
    private y_2() {
    }

    /** The callers' pairs are v1.d_2 or kotlin.Pair; MapsKt takes kotlin.Pair. */
    private static Pair pair(Object p) {
        return p instanceof Pair ? (Pair) p : new Pair(((v1.d_2) p).a, ((v1.d_2) p).b);
    }

    private static Pair[] pairs(Object[] ps) {
        Pair[] out = new Pair[ps.length];
        for (int i = 0; i < ps.length; i++) out[i] = pair(ps[i]);
        return out;
    }

    /** getValue(map, key) */
    public static Object O(Object key, Map map) { return MapsKt.getValue(map, key); }

    /** linkedMapOf(vararg pairs) */
    public static LinkedHashMap P(Object... pairs) { return MapsKt.linkedMapOf(pairs(pairs)); }

    /** mapCapacity */
    public static int Q(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    /** mapOf(pair) */
    public static Map R(Object pair) { return MapsKt.mapOf(pair(pair)); }

    /** mapOf(vararg pairs) */
    public static Map S(Object... pairs) { return MapsKt.mapOf(pairs(pairs)); }

    /** plus(map) */
    public static LinkedHashMap T(Map map, Map other) { return (LinkedHashMap) MapsKt.plus(map, other); }

    /** toMap(pairs) */
    public static Map V(Iterable pairs) {
        List list = new ArrayList();
        for (Object p : pairs) list.add(pair(p));
        return MapsKt.toMap((Iterable) list);
    }
}
