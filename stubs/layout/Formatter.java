// Stand-in for R8's outlined helpers that the build merged into one class (hash steps of
// Kotlin data classes and the like). Called members only.
package layout;

public final class Formatter {
    private Formatter() {
    }

    /** One data-class hash step: (acc + value's hash) * multiplier. */
    public static int mixString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    // Further outlined steps (kcoll). Hash steps: (acc + hash(value)) * multiplier.
    public static int combine(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }
    public static int combineInt(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }
    public static int hashInt(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }
    public static int hashWithInt(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }
    public static int hashStepInt(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }
    public static int mix(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }
    public static int hashCombine(int acc, int multiplier, String value) { return (acc + java.util.Objects.hashCode(value)) * multiplier; }
    public static int hashStep(int acc, int multiplier, String value) { return (acc + java.util.Objects.hashCode(value)) * multiplier; }
    public static int hashString(int acc, int multiplier, String value) { return (acc + java.util.Objects.hashCode(value)) * multiplier; }

    // List adds: list.add(prefix + value [+ suffix]).
    public static void addCount(String prefix, int value, String suffix, java.util.List list) { list.add(prefix + value + suffix); }
    public static void addFormatted(String prefix, int value, String suffix, java.util.List list) { list.add(prefix + value + suffix); }
    public static void addIssue(String prefix, int value, String suffix, java.util.List list) { list.add(prefix + value + suffix); }
    public static void addLine(String prefix, int value, String suffix, java.util.List list) { list.add(prefix + value + suffix); }
    public static void addWithNumber(String prefix, int value, String suffix, java.util.List list) { list.add(prefix + value + suffix); }
    public static void report(String prefix, int value, String suffix, java.util.List list) { list.add(prefix + value + suffix); }
    public static void addEntry(String prefix, Object value, java.util.List list) { list.add(prefix + value); }
    public static void addPrefixed(String prefix, Object value, java.util.List list) { list.add(prefix + value); }
    public static void addLine(String prefix, Object value, java.util.List list) { list.add(prefix + value); }

    // Two counts in a text: prefix + first + middle + second [+ suffix].
    public static String concatCounts(int first, int second, String prefix, String middle, String suffix) { return prefix + first + middle + second + suffix; }
    public static String formatCounts(int first, int second, String prefix, String middle, String suffix) { return prefix + first + middle + second + suffix; }
    public static String formatPair(int first, int second, String prefix, String middle, String suffix) { return prefix + first + middle + second + suffix; }
    public static String joinCountsWithSuffix(int first, int second, String prefix, String middle, String suffix) { return prefix + first + middle + second + suffix; }
    public static String formatResult(int first, int second, String prefix, String middle) { return prefix + first + middle + second; }
    public static String joinCounts(int first, int second, String prefix, String middle) { return prefix + first + middle + second; }

    // DrawScope's size.width * fraction (cui-a).
    public static float widthFraction(Z.d_2 scope, float fraction) { return W.f_2.e(scope.c()) * fraction; }
    public static float widthFraction(drawscope.DrawScope scope, float fraction) { return W.f_2.e(scope.getSize()) * fraction; }
}
