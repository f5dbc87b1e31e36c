// Stand-in for R8 outlines of string building: list.add(prefix + value), prefix + value + suffix.
package app.text;

import java.util.List;

public final class TextConcat {
    private TextConcat() {
    }

    public static void addConcat(String prefix, Object value, List list) { list.add(prefix + value); }

    public static String concat(String prefix, int value, String suffix) { return prefix + value + suffix; }
}
