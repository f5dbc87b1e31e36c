// Stand-in for R8's outlined helpers merged into one class, as ProbeFunction names them: a parameter
// null check (kotlin.jvm.internal.Intrinsics) handing on a value, list.add(prefix + value) and mapOf(key to value).
package app.support;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Helpers {
    private Helpers() {
    }

    public static <T> T checkParam(Object value, String paramName, T result) {
        Intrinsics.checkNotNullParameter(value, paramName);
        return result;
    }

    public static void addPrefixed(String prefix, Object value, List list) { list.add(prefix + value); }

    public static Map singletonMap(Object key, Object value) { return MapsKt.mapOf(new Pair(key, value)); }
}
