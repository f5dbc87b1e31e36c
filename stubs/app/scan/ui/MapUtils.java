// Stand-in for Kotlin's map helpers (kotlin.collections.MapsKt: mapOf, linkedMapOf, plus, getValue...)
// under the names the files use. The pairs come as app.util.KeyValue, v1.d_2 or kotlin.Pair.
package app.scan.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.KeyValue;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    private static Pair pair(Object p) {
        if (p instanceof KeyValue) return new Pair(((KeyValue) p).first, ((KeyValue) p).second);
        if (p instanceof v1.d_2) return new Pair(((v1.d_2) p).a, ((v1.d_2) p).b);
        return (Pair) p;
    }

    private static Pair[] pairs(Object[] ps) {
        Pair[] out = new Pair[ps.length];
        for (int i = 0; i < ps.length; i++) out[i] = pair(ps[i]);
        return out;
    }

    /** getValue(map, key) */
    public static Object getValue(Object key, Map map) { return MapsKt.getValue(map, key); }

    public static Object keyFor(Object key, Map map) { return MapsKt.getValue(map, key); }

    /** linkedMapOf(vararg pairs) */
    public static LinkedHashMap linkedMapOf(Object... pairs) { return MapsKt.linkedMapOf(pairs(pairs)); }

    /** mapCapacity */
    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    /** mapOf(vararg pairs): a LinkedHashMap in pair order, as Kotlin builds it. */
    public static LinkedHashMap mapOf(Object... pairs) { return MapsKt.linkedMapOf(pairs(pairs)); }

    public static Map mapOfEntries(Object... pairs) { return mapOf(pairs); }

    public static Map mapOfPairs(Object... pairs) { return mapOf(pairs); }

    /** mapOf(pair) */
    public static Map singletonMap(Object pair) { return MapsKt.mapOf(pair(pair)); }

    /** plus(map) */
    public static LinkedHashMap plus(Map map, Map other) { return (LinkedHashMap) MapsKt.plus(map, other); }

    /** toMap(pairs) */
    public static Map toMap(Iterable pairs) {
        List list = new ArrayList();
        for (Object p : pairs) list.add(pair(p));
        return MapsKt.toMap((Iterable) list);
    }
}
