// Stand-in for an R8 outline of a Kotlin data-class hash step: (acc + value's hash) * multiplier.
package app.util;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineString(int acc, int multiplier, String value) { return (acc + java.util.Objects.hashCode(value)) * multiplier; }
}
