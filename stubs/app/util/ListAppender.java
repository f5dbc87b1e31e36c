// Stand-in for an R8 outline of string building: list.add(prefix + value).
package app.util;

import java.util.List;

public final class ListAppender {
    private ListAppender() {
    }

    public static void addPrefixed(String prefix, Object value, List list) { list.add(prefix + value); }
}
