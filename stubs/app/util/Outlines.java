// Stand-in for an R8 outline of string building: list.add(prefix + value).
package app.util;

import java.util.List;

public final class Outlines {
    private Outlines() {
    }

    public static void addJoined(String prefix, Object value, List list) { list.add(prefix + value); }
}
