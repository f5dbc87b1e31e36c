// Stand-in for an R8 outline of a Kotlin data-class hash step: (acc + value's hash) * multiplier.
package hashing;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }
}
