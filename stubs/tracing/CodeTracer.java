// Stand-in for the R8 outline helper of data-class hashCode under NativeRuntimeReport's name: (acc + value) * multiplier,
// handed on to hashing.HashUtils.combine.
package tracing;

public final class CodeTracer {
    public static int combinedInt(int value, int acc, int multiplier) {
        return hashing.HashUtils.combine(value, acc, multiplier);
    }
}
