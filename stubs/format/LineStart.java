// Stand-in for an R8 outline of string building: a builder holding prefix + value + suffix.
package format;

public final class LineStart {
    private LineStart() {
    }

    public static StringBuilder of(String prefix, int value, String suffix) { return new StringBuilder(prefix).append(value).append(suffix); }
}
