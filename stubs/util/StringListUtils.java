// Stand-in for an R8 outline of string building: list.add(prefix + value).
package util;

import java.util.List;

public final class StringListUtils {
    private StringListUtils() {
    }

    public static void addConcatenated(String prefix, Object value, List list) { list.add(prefix + value); }
}
