// Stand-in for R8 outlines of string building: prefix + value + suffix, or a builder holding it.
package text;

public final class Labels {
    private Labels() {
    }

    public static StringBuilder startLine(String prefix, String value, String suffix) { return new StringBuilder(prefix).append(value).append(suffix); }

    public static String withCount(String prefix, int value, String suffix) { return prefix + value + suffix; }

    public static String withText(String prefix, String value, String suffix) { return prefix + value + suffix; }
}
