// Stand-in for an R8 outline of string building: prefix + first + middle + second + suffix.
package text;

public final class CountFormat {
    private CountFormat() {
    }

    public static String format(int first, int second, String prefix, String middle, String suffix) { return prefix + first + middle + second + suffix; }
}
