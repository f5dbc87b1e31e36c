// Stand-in for an R8 outline of a Kotlin data-class hash step: (acc + value's hash) * multiplier.
package util;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(int acc, int multiplier, String value) { return (acc + java.util.Objects.hashCode(value)) * multiplier; }
}
