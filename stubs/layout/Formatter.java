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
}
